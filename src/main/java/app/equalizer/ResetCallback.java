/*
 * A Runnable that zeroes every band value of the current channel and redraws the EQ page;
 * eqEnabled and the output values stay as they are.
 */
package app.equalizer;

import data.ChannelStore;
import state.AppState;

/**
 * Puts every band of the current channel back to flat.
 */
public final class ResetCallback implements Runnable {
    public final EqualizerFragment fragment;

    public ResetCallback(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        for (ChannelStore.Band band : ChannelStore.channels[AppState.currentChannel].bands) {
            band.value = 0;
        }
        fragment.refreshState();
    }
}
