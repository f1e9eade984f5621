/*
 * At the start of a long-press repeat, asks the mixer panel to adjust the level of the shared
 * current mixer channel, passing true.
 */
package app.equalizer;

import CustomView.LongClickButton;

import java.util.Objects;

public final class BandRepeatStartListener implements LongClickButton.OnRepeatListener {
	public final MixerFragment panel;

	public BandRepeatStartListener(MixerFragment panel) {
		this.panel = panel;
	}

	@Override
	public final void onRepeatStart() {
		Objects.requireNonNull(panel);
		panel.adjustMixerLevel(true, state.AppState.mixerChannel);
	}
}
