/*
 * Shows and edits one channel's EQ. onCreateView wires the bypass and reset handlers and builds
 * one button for each of the BAND_COUNT bands, and refreshState copies the store into the labels.
 * The callbacks that change the store call refreshState afterwards, so the page keeps no copy of
 * the values beyond eqEnabled.
 */
package app.equalizer;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dsp.EL_PA4_6.R;

import data.ChannelStore;
import dialog.AlertDialogFragment;
import dialog.SetEqDialogFragment;
import state.AppState;

/**
 * EQ page: bypass, reset and one button a band, for ChannelStore.channels[AppState.currentChannel].
 */
public class EqualizerFragment extends Fragment {

    public boolean eqEnabled;
    public AlertDialogFragment alertDialog;
    public SetEqDialogFragment setEqDialog;
    public Button bypassButton;
    public Button[] bandButtons = new Button[ChannelStore.BAND_COUNT];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eq, container, false);
        this.bypassButton = view.findViewById(R.id.id_b_bypass);
        this.bypassButton.setOnClickListener(new BypassListener(this));
        view.findViewById(R.id.id_b_reset_eq).setOnClickListener(new ResetEqListener(this));
        // Button i carries band index i as its tag.
        ViewGroup bands = view.findViewById(R.id.id_ly_bands);
        for (int i = 0; i < this.bandButtons.length; i++) {
            // The band buttons are made in code rather than in the layout, so their count follows
            // BAND_COUNT.
            this.bandButtons[i] = new Button(getActivity());
            this.bandButtons[i].setTag(i);
            this.bandButtons[i].setOnClickListener(new EqSettingListener(this));
            bands.addView(this.bandButtons[i]);
        }
        // refreshState needs bypassButton and every band button, so it runs only after they exist.
        refreshState();
        return view;
    }

    /**
     * Reads the current channel's EQ into eqEnabled and the buttons.
     */
    public void refreshState() {
        ChannelStore.Channel channel = ChannelStore.channels[AppState.currentChannel];
        this.eqEnabled = channel.eqEnabled;
        this.bypassButton.setText(this.eqEnabled ? R.string.eq_on : R.string.eq_bypassed);
        for (int i = 0; i < this.bandButtons.length; i++) {
            // Labels count from 1: band index 0 with value 3 reads "1: 3".
            this.bandButtons[i].setText((i + 1) + ": " + channel.bands[i].value);
        }
    }
}
