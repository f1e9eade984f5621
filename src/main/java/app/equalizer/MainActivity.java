/*
 * Hosts the pages and keeps them in step with the store. Each tab button swaps its fixed fragment
 * instance into id_ly_page. A receiver for ContextUtils.ACTION_REFRESH redraws the output and
 * mixer pages while they are attached, and it lives from onCreate to onDestroy.
 */
package app.equalizer;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dsp.EL_PA4_6.R;

import util.context.ContextUtils;

/**
 * The start: one tab button a page, and the page of the tab pressed last in the container.
 */
public class MainActivity extends Activity {

    public final OutputFragment outputPage = new OutputFragment();
    public final MixerFragment mixerPage = new MixerFragment();
    /** In the order of the tab buttons. */
    public final Fragment[] pages = {outputPage, mixerPage, new EqualizerFragment(), new BandPageFragment()};

    /** Answers ContextUtils.refresh() by redrawing the pages that are shown from the store. */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // isAdded skips a page that is not attached, whose views are not in use.
            if (outputPage.isAdded()) outputPage.refreshUI();
            if (mixerPage.isAdded()) mixerPage.refreshChannelSelection();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app.
        registerReceiver(refreshReceiver, new IntentFilter(ContextUtils.ACTION_REFRESH), RECEIVER_NOT_EXPORTED);
        ViewGroup tabs = findViewById(R.id.id_ly_tabs);
        for (int i = 0; i < pages.length; i++) {
            Fragment page = pages[i];
            // Each tab puts the same fragment object in place every time, so fields set on a page
            // survive switching away and back; the lambda captures page, not i.
            tabs.getChildAt(i).setOnClickListener(view -> getFragmentManager().beginTransaction().replace(R.id.id_ly_page, page).commit());
        }
        // Clicking tab 0 shows the output page at start through the same path as a user tap.
        tabs.getChildAt(0).performClick();
    }

    @Override
    protected void onDestroy() {
        // Pairs the registration in onCreate; without it the receiver would stay registered past
        // the activity.
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
