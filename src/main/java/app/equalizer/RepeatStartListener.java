package app.equalizer;

import CustomView.LongClickButton;

/**
 * Each repeat start of the long-press button calls adjustLevel with true.
 */
public final class RepeatStartListener implements LongClickButton.OnRepeatListener {
    public final OutputFragment activity;
    
    public RepeatStartListener(OutputFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onRepeatStart() {
        activity.adjustLevel(true);
    }
}
