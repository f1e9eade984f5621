/*
 * Serves as both the click handler and the dialog's answer. A click opens the frequency dialog
 * preset with the current channel's highFreq, and the answer is stored, sent to the amplifier as
 * command 3 and shown again.
 */
package app.equalizer;

import android.view.View;

import data.ChannelStore;
import device.DeviceCommands;
import dialog.FrequencyDialogFragment;
import state.AppState;

/**
 * Opens the frequency dialog for the high side, and takes its value.
 */
public final class HighFreqClickListener implements View.OnClickListener, FrequencyDialogFragment.OnFrequencyChangeListener {
    public final OutputFragment fragment;

    public HighFreqClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FrequencyDialogFragment d = new FrequencyDialogFragment();
        d.setArguments(util.UiHelpers.intBundle("DATA_ST", ChannelStore.channels[AppState.currentChannel].highFreq));
        d.show(fragment.getActivity().getFragmentManager(), "frequencyDialog");
        // Setting the listener after show() still works, because the dialog reads it only when OK
        // is pressed.
        d.listener = this;
    }

    @Override
    public final void onFrequencyChanged(int value, int prevValue, boolean fromUser) {
        ChannelStore.channels[AppState.currentChannel].highFreq = value;
        // send reads highFreq from the store, so this call comes after the assignment.
        DeviceCommands.send(3);
        fragment.refreshUI();
    }
}
