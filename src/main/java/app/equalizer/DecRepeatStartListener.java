package app.equalizer;

import CustomView.LongClickButton;

/**
 * Each repeat of the held minus button calls adjustLevel with false.
 */
public final class DecRepeatStartListener implements LongClickButton.OnRepeatListener {
    public final OutputFragment activity;

    public DecRepeatStartListener(OutputFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onRepeatStart() {
        activity.adjustLevel(false);
    }
}
