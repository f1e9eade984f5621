package app.equalizer;

import data.ChannelStore;
import device.DeviceCommands;
import dialog.FilterDialogFragment;
import state.AppState;

public final class FilterTypeListener implements FilterDialogFragment.OnFilterTypeChangedListener {

    public final FilterDialogListener fragment;

    public FilterTypeListener(FilterDialogListener f) {
        this.fragment = f;
    }

    @Override
    public final void onFilterTypeChanged(int type) {
        ChannelStore.channels[AppState.currentChannel].highFilterType = type;
        fragment.activity.updateHighFilterLabels();
        DeviceCommands.send(1);
        fragment.activity.refreshUI();
    }
}
