/*
 * Selects the channel whose index is the clicked view's tag. Every page reads
 * AppState.currentChannel, so this changes what all of them show and edit.
 */
package app.equalizer;

import android.view.View;

import state.AppState;

public final class MixerChannelSelectListener implements View.OnClickListener {

    public final MixerFragment mixerFragment;

    public MixerChannelSelectListener(MixerFragment mixerFragment) {
        this.mixerFragment = mixerFragment;
    }

    @Override
    public final void onClick(View view) {
        AppState.currentChannel = (Integer) view.getTag();
        mixerFragment.refreshChannelSelection();
    }
}
