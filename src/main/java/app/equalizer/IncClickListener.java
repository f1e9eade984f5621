package app.equalizer;

import android.view.View;

public final class IncClickListener implements View.OnClickListener {
    public final OutputFragment activity;

    public IncClickListener(OutputFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.adjustLevel(true);
    }
}
