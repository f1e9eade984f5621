/*
 * Puts the current channel's output values back through resetOutput and redraws the page. EQ
 * bands, eqEnabled and mixer values are left alone, and nothing is sent.
 */
package app.equalizer;

import android.view.View;

import data.ChannelStore;
import state.AppState;

public final class ResetClickListener implements View.OnClickListener {
    public final OutputFragment fragment;

    public ResetClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChannelStore.channels[AppState.currentChannel].resetOutput();
        fragment.refreshUI();
    }
}
