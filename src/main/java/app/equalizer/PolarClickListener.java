/*
 * Flips the phase of the current channel and redraws the output page. The separate polarity field
 * stays as it is, and nothing is sent.
 */
package app.equalizer;

import android.view.View;

import data.ChannelStore;
import state.AppState;

public final class PolarClickListener implements View.OnClickListener {
    public final OutputFragment fragment;

    public PolarClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The phase turns between 0 and 180 degrees.
        ChannelStore.Channel channel = ChannelStore.channels[AppState.currentChannel];
        // Any nonzero phase, 180 or otherwise, goes back to 0.
        channel.phase = channel.phase == 0 ? 180 : 0;
        fragment.refreshUI();
    }
}
