package app.equalizer;

import android.view.View;

public final class DecClickListener implements View.OnClickListener {
    public final OutputFragment activity;

    public DecClickListener(OutputFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.adjustLevel(false);
    }
}
