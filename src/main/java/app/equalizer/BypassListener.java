/*
 * Opens a confirm dialog for switching the equalizer between bypassed and active, picks the
 * message from the fragment's current state, and attaches a callback bound to the fragment.
 */
package app.equalizer;

import android.os.Bundle;
import android.view.View;

import com.dsp.EL_PA4_6.R;

import java.util.Objects;

import dialog.AlertDialogFragment;

public final class BypassListener implements View.OnClickListener {
    public final EqualizerFragment fragment;

    public BypassListener(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        Bundle bundle = new Bundle();
        bundle.putInt("ST_DataOPT", 0);
        // State is refreshed before eqEnabled is read, so the message matches the current setting:
        // enabled offers bypass, disabled offers recovery.
        fragment.refreshState();
        if (fragment.eqEnabled) {
            bundle.putString("ST_SetMessage", fragment.getResources().getString(R.string.ByPassEQ));
        } else {
            bundle.putString("ST_SetMessage", fragment.getResources().getString(R.string.RecoverEQ));
        }

        if (fragment.alertDialog == null) {
            fragment.alertDialog = new AlertDialogFragment();
        }
        // The dialog instance is reused, so new arguments and show are skipped while it is already
        // added.
        if (!fragment.alertDialog.isAdded()) {
            fragment.alertDialog.setArguments(bundle);
            fragment.alertDialog.show(fragment.getActivity().getFragmentManager(), "alertDialogFragment");
        }
        // The callback is replaced on every click, even when the dialog was already showing.
        fragment.alertDialog.listener = new BypassCallback(fragment);
    }
}
