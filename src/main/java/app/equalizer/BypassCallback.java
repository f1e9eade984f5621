/*
 * A Runnable that flips eqEnabled on the current channel in ChannelStore and then has the EQ page
 * redraw, so the bypass button shows the new state; no device command is sent.
 */
package app.equalizer;

import data.ChannelStore;
import state.AppState;

/**
 * Turns the current channel's EQ on or off.
 */
public final class BypassCallback implements Runnable {
    public final EqualizerFragment fragment;

    public BypassCallback(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChannelStore.Channel channel = ChannelStore.channels[AppState.currentChannel];
        channel.eqEnabled = !channel.eqEnabled;
        fragment.refreshState();
    }
}
