/*
 * Links LongClickButton's repeat loop to the output page; it holds the fragment, so each repeat
 * reaches the same page that the tap listener reaches.
 */
package app.equalizer;

import CustomView.LongClickButton;

/**
 * Each repeat of the held minus button calls adjustLevel with false.
 */
public final class DecRepeatStartListener implements LongClickButton.OnRepeatListener {
    public final OutputFragment fragment;

    public DecRepeatStartListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRepeatStart() {
        fragment.adjustLevel(false);
    }
}
