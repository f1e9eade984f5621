/*
 * Makes the tapped view's tag the shared current channel and redraws the output page for it; the
 * tag must hold an Integer or the cast throws.
 */
package app.equalizer;

import android.view.View;

import java.util.Objects;

public final class ChannelSelectListener implements View.OnClickListener {
    public final OutputFragment fragment;
    
    public ChannelSelectListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        state.AppState.currentChannel = (Integer) view.getTag();
        fragment.refreshUI();
    }
}
