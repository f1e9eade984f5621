/*
 * Stores the knob's new value in ChannelStore.common, sets AppState.dataChanged to true and resets
 * AppState.changeCounter to 0, then shows the stored value in the band page's value text.
 */
package app.equalizer;

import CustomView.CirclePicView;

import data.ChannelStore;
import state.AppState;

public final class PicValueListener implements CirclePicView.OnLevelChangedListener {

    public final BandPageFragment fragment;

    public PicValueListener(BandPageFragment bandPageFragment) {
        this.fragment = bandPageFragment;
    }

    @Override
    public final void onLevelChanged(CirclePicView view, int value) {
        ChannelStore.common.knobValue = value;
        AppState.dataChanged = true;
        AppState.changeCounter = 0;
        fragment.valueText.setText(String.valueOf(ChannelStore.common.knobValue));
    }
}
