/*
 * Both opens the filter dialog and takes its answer. The click passes ST_DataOPT 1, the current
 * lowFilterType as Data and the button's label. The chosen index becomes lowFilterType, is sent as
 * command 4 and is redrawn.
 */
package app.equalizer;

import android.os.Bundle;
import android.view.View;

import data.ChannelStore;
import device.DeviceCommands;
import dialog.FilterDialogFragment;
import state.AppState;

/**
 * Opens the filter dialog for the low side, and takes its choice.
 */
public final class LowFilterClickListener implements View.OnClickListener, FilterDialogFragment.OnFilterTypeChangedListener {
    public final OutputFragment fragment;

    public LowFilterClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = util.UiHelpers.intBundle("ST_DataOPT", 1);
        args.putInt("Data", ChannelStore.channels[AppState.currentChannel].lowFilterType);
        FilterDialogFragment d = new FilterDialogFragment();
        // ChoiceDialogFragment marks the row that matches this text; a label not found in
        // filter_types leaves no row marked.
        d.currentText = fragment.lowFilterButton.getText().toString();
        d.setArguments(args);
        d.show(fragment.getActivity().getFragmentManager(), "filterDialog");
        d.listener = this;
    }

    @Override
    public final void onFilterTypeChanged(int type) {
        ChannelStore.channels[AppState.currentChannel].lowFilterType = type;
        // Comes after the store is set, since send reads the value from there.
        DeviceCommands.send(4);
        fragment.refreshUI();
    }
}
