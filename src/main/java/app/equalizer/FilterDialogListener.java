/*
 * Opens a fresh filter type dialog for the current channel, passing its stored high filter type
 * and the high filter button's current label.
 */
package app.equalizer;

import android.os.Bundle;
import android.view.View;

import dialog.FilterDialogFragment;

public class FilterDialogListener implements View.OnClickListener {
    public final OutputFragment fragment;
    
    public FilterDialogListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle args = util.UiHelpers.intBundle("ST_DataOPT", 0);
        args.putInt("Data", data.ChannelStore.channels[state.AppState.currentChannel].highFilterType);

        FilterDialogFragment d = new FilterDialogFragment();
        d.currentText = fragment.highFilterButton.getText().toString();
        d.setArguments(args);
        d.show(fragment.getActivity().getFragmentManager(), "filterDialog");
        // The callback is given this listener rather than the fragment, and is set after show.
        d.listener = new FilterTypeListener(this);
    }
}
