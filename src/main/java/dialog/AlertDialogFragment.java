/*
 * A DialogFragment whose message comes from the arguments set before show. OK runs listener on the
 * UI thread, and the dialog then closes.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Asks the question given as ST_SetMessage: OK runs listener, Cancel does nothing.
 */
public class AlertDialogFragment extends DialogFragment {

    public Runnable listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString("ST_SetMessage"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.run())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
