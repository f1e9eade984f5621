/*
 * Takes a slope from the slope dialog, stores it as the current channel's lowSlope, sends command
 * 5 and redraws the output page.
 */
package app.equalizer;

import data.ChannelStore;
import device.DeviceCommands;
import dialog.OtcDialogFragment;
import state.AppState;

public final class OtcCallback implements OtcDialogFragment.OnSlopeChangedListener {

    public final OutputFragment fragment;

    public OtcCallback(OutputFragment outputFragment) {
        this.fragment = outputFragment;
    }

    @Override
    public final void onSlopeChanged(int slope) {
        // The index goes in unchanged, so 8 stores OFF, the same value resetOutput sets.
        ChannelStore.channels[AppState.currentChannel].lowSlope = slope;
        DeviceCommands.send(5);
        fragment.refreshUI();
    }
}
