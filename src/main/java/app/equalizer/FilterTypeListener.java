/*
 * Writes the chosen filter type into highFilterType of the current channel in ChannelStore,
 * relabels the high filter buttons, sends device command 1 and then redraws the whole output page
 * through the fragment held by the FilterDialogListener.
 */
package app.equalizer;

import data.ChannelStore;
import device.DeviceCommands;
import dialog.FilterDialogFragment;
import state.AppState;

public final class FilterTypeListener implements FilterDialogFragment.OnFilterTypeChangedListener {

    /**
     * The fragment used for relabeling and redrawing is reached through this listener.
     */
    public final FilterDialogListener listener;

    public FilterTypeListener(FilterDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFilterTypeChanged(int type) {
        ChannelStore.channels[AppState.currentChannel].highFilterType = type;
        listener.fragment.updateHighFilterLabels();
        DeviceCommands.send(1);
        listener.fragment.refreshUI();
    }
}
