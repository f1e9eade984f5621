/*
 * Opens the EQ value dialog for the band named by the tapped view's tag, seeds it with that band's
 * stored value on the current channel, and attaches a callback for the result.
 */
package app.equalizer;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import dialog.SetEqDialogFragment;

public final class EqSettingListener implements View.OnClickListener {
    public final EqualizerFragment fragment;
    
    public EqSettingListener(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        // The band is stored before the lookup below, which uses it as the band index; the tag
        // must hold an Integer.
        state.AppState.currentBand = (Integer) view.getTag();
        Bundle bundle = util.UiHelpers.intBundle("DATATYPE_ST", 1);
        bundle.putInt("DATA_ST", data.ChannelStore.channels[state.AppState.currentChannel].bands[state.AppState.currentBand].value);

        if (fragment.setEqDialog == null) {
            fragment.setEqDialog = new SetEqDialogFragment();
        }
        if (!fragment.setEqDialog.isAdded()) {
            fragment.setEqDialog.setArguments(bundle);
            fragment.setEqDialog.show(fragment.getActivity().getFragmentManager(), "setEQDialogFragment");
        }

        fragment.setEqDialog.listener = new EqSettingCallback(fragment);
    }
}
