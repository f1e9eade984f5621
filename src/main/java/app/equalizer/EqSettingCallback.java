/*
 * Stores the number from the EQ dialog in band AppState.currentBand of the current channel, then
 * redraws the EQ page, whose band buttons read the new value back.
 */
package app.equalizer;

import data.ChannelStore;
import dialog.SetEqDialogFragment;
import state.AppState;

public final class EqSettingCallback implements SetEqDialogFragment.OnEqSetListener {
    public final EqualizerFragment fragment;

    public EqSettingCallback(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEqSet(int value) {
        // Both indices are read from AppState when the answer arrives, so currentBand must lie in
        // 0..BAND_COUNT-1.
        ChannelStore.channels[AppState.currentChannel].bands[AppState.currentBand].value = value;
        fragment.refreshState();
    }
}
