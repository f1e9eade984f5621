package app.equalizer;

import android.view.View;

import data.ChannelStore;
import state.AppState;

public final class ResetClickListener implements View.OnClickListener {
    public final OutputFragment activity;

    public ResetClickListener(OutputFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChannelStore.channels[AppState.currentChannel].resetOutput();
        activity.refreshUI();
    }
}
