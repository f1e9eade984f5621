/*
 * Toggles solo on the shared current channel, applies the result to the other store channels,
 * updates solo and mute visuals, and redraws the output page.
 */
package app.equalizer;

import android.view.View;

public class ChannelToggleListener implements View.OnClickListener {
    public final OutputFragment fragment;

    public ChannelToggleListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public void onClick(View view) {
        // Turning solo on also enables the channel, so a soloed channel is not left muted; turning
        // it off leaves its enabled flag as it was.
        if (data.ChannelStore.channels[state.AppState.currentChannel].solo == 0) {
            data.ChannelStore.channels[state.AppState.currentChannel].solo = 1;
            data.ChannelStore.channels[state.AppState.currentChannel].enabled = 1;
        } else {
            data.ChannelStore.channels[state.AppState.currentChannel].solo = 0;
        }

		// Solo on: disable every other channel; solo off: re-enable them.
		for (int i = 0; i < 10; i++) {
			if (i != state.AppState.currentChannel) {
                // This reads the solo flag just set above: with solo on, other channels lose solo
                // and are muted; with solo off they are re-enabled and their solo flags stay.
                if (data.ChannelStore.channels[state.AppState.currentChannel].solo == 1) {
                    data.ChannelStore.channels[i].solo = 0;
                    data.ChannelStore.channels[i].enabled = 0;
                    OutputFragment.updateSoloBackground(fragment, data.ChannelStore.channels[i].solo);
                    fragment.updateMuteState(data.ChannelStore.channels[i].enabled);
                } else {
                    data.ChannelStore.channels[i].enabled = 1;
                    fragment.updateMuteState(data.ChannelStore.channels[i].enabled);
                }
            }
        }
        OutputFragment.updateSoloBackground(fragment, data.ChannelStore.channels[state.AppState.currentChannel].solo);
        fragment.updateMuteState(data.ChannelStore.channels[state.AppState.currentChannel].enabled);
        fragment.refreshUI();
	}
}
