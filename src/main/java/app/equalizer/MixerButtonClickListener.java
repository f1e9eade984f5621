/*
 * Reads the row index from the clicked view's tag, stores it as AppState.mixerChannel, then asks
 * the mixer page to adjust that row with false.
 */
package app.equalizer;

import android.view.View;

import state.AppState;

public final class MixerButtonClickListener implements View.OnClickListener {

    public final MixerFragment mixerFragment;

    public MixerButtonClickListener(MixerFragment mixerFragment) {
        this.mixerFragment = mixerFragment;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer, or the cast throws.
        int row = (Integer) view.getTag();
        AppState.mixerChannel = row;
        mixerFragment.adjustMixerLevel(false, row);
    }
}
