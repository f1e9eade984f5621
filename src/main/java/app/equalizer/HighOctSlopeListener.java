/*
 * Writes the chosen slope into highSlope of the current channel, relabels the high filter buttons,
 * sends device command 2 and then redraws the output page; the slope is stored as given, and any
 * code outside 0 to 7 is shown as the OFF label.
 */
package app.equalizer;

import data.ChannelStore;
import device.DeviceCommands;
import dialog.OtcDialogFragment;
import state.AppState;

public final class HighOctSlopeListener implements OtcDialogFragment.OnSlopeChangedListener {

    public final OutputFragment fragment;

    public HighOctSlopeListener(OutputFragment outputFragment) {
        this.fragment = outputFragment;
    }

    @Override
    public final void onSlopeChanged(int slope) {
        ChannelStore.channels[AppState.currentChannel].highSlope = slope;
        fragment.updateHighFilterLabels();
        DeviceCommands.send(2);
        fragment.refreshUI();
    }
}
