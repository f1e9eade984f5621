package app.equalizer;

import android.view.View;

import java.util.Objects;

public final class ChannelSelectListener implements View.OnClickListener {
    public final OutputFragment activity;
    
    public ChannelSelectListener(OutputFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // The view's tag must be an Integer channel index; the whole UI is then refreshed for it.
        state.AppState.currentChannel = (Integer) view.getTag();
        activity.refreshUI();
    }
}
