/*
 * Handles a press on a mixer row's add button: it reads the row index from the view's Integer tag
 * set in MixerFragment, records that row in AppState.mixerChannel and raises its level one step.
 */
package app.equalizer;

import android.view.View;

import state.AppState;

public final class MixerClickListener implements View.OnClickListener {

    public final MixerFragment mixerFragment;

    public MixerClickListener(MixerFragment mixerFragment) {
        this.mixerFragment = mixerFragment;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer, or this cast fails; MixerFragment sets it to the row index 0
        // to 23.
        int row = (Integer) view.getTag();
        AppState.mixerChannel = row;
        mixerFragment.adjustMixerLevel(true, row);
    }
}
