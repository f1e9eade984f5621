/*
 * Applies a mixer-bar drag: the bar's tag names the row, the level goes to the mixer page for the
 * current channel, and only that row's number is rewritten.
 */
package app.equalizer;

import android.widget.SeekBar;

import state.AppState;

public final class MixerLevelSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MixerFragment mixerFragment;

    public MixerLevelSeekListener(MixerFragment mixerFragment) {
        this.mixerFragment = mixerFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // refreshLevels() moves the bars too; only a drag sets a level.
        if (fromUser) {
            int row = (Integer) seekBar.getTag();
            mixerFragment.setMixerLevel(AppState.currentChannel, progress, row);
            // Only this row's label changes here: dragging row 2 to 40 shows "40" in row 2.
            mixerFragment.mixerItems[row].valueText.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
