/*
 * Takes a frequency dialog result: stores it as the current channel's low frequency, shows it on
 * the button with an Hz suffix, sends device command 6 and redraws the output page.
 */
package app.equalizer;

import java.util.Objects;

import dialog.FrequencyDialogFragment;

public final class FrequencyChangeListener implements FrequencyDialogFragment.OnFrequencyChangeListener {
    public final OutputFragment fragment;
    
    public FrequencyChangeListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFrequencyChanged(int value, int prevValue, boolean fromUser) {
        Objects.requireNonNull(fragment);
        data.ChannelStore.channels[state.AppState.currentChannel].lowFreq = value;
        // For example, a value of 120 makes the button read 120Hz.
        fragment.lowFreqButton.setText(Integer.toString(data.ChannelStore.channels[state.AppState.currentChannel].lowFreq) + "Hz");
        device.DeviceCommands.send(6);
        fragment.refreshUI();
    }
}
