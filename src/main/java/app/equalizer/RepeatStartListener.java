/*
 * At the start of a long-press repeat, asks the output fragment to adjust its level, passing true.
 */
package app.equalizer;

import CustomView.LongClickButton;

public final class RepeatStartListener implements LongClickButton.OnRepeatListener {
    public final OutputFragment fragment;
    
    public RepeatStartListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRepeatStart() {
        fragment.adjustLevel(true);
    }
}
