/*
 * Asks for confirmation before resetting the equalizer, using the fragment's shared alert dialog
 * with a reset message and a reset callback.
 */
package app.equalizer;

import android.os.Bundle;
import android.view.View;

import com.dsp.EL_PA4_6.R;

import java.util.Objects;

import dialog.AlertDialogFragment;

public final class ResetEqListener implements View.OnClickListener {
    public final EqualizerFragment fragment;
    
    public ResetEqListener(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        Bundle bundle = new Bundle();
        bundle.putInt("ST_DataOPT", 0);
        bundle.putString("ST_SetMessage", fragment.getResources().getString(R.string.Reset_EQ));
        if (fragment.alertDialog == null) {
            fragment.alertDialog = new AlertDialogFragment();
        }
        // The dialog is reused across clicks and shown only when not already added, but the
        // callback is replaced each time, so the dialog keeps the newest one.
        if (!fragment.alertDialog.isAdded()) {
            fragment.alertDialog.setArguments(bundle);
            fragment.alertDialog.show(fragment.getActivity().getFragmentManager(), "alertDialogFragment");
        }

        fragment.alertDialog.listener = new ResetCallback(fragment);
    }
}
