/*
 * Toggles enabled on the current channel, then redraws the output page; nothing is sent to the
 * amplifier.
 */
package app.equalizer;

import android.view.View;

import data.ChannelStore;
import state.AppState;

public final class MuteClickListener implements View.OnClickListener {
    public final OutputFragment fragment;

    public MuteClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChannelStore.Channel channel = ChannelStore.channels[AppState.currentChannel];
        // Only 0 becomes 1; any other value, 1 included, becomes 0.
        channel.enabled = channel.enabled == 0 ? 1 : 0;
        fragment.refreshUI();
    }
}
