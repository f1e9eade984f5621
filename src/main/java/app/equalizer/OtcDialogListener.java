/*
 * Opens a new Otc dialog with option value 1 and the current label of lowOctButton, and attaches a
 * callback holding the output fragment.
 */
package app.equalizer;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import dialog.OtcDialogFragment;

public final class OtcDialogListener implements View.OnClickListener {
    public final OutputFragment fragment;

    public OtcDialogListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        Bundle args = new Bundle();
        args.putInt("ST_DataOPT", 1);

        OtcDialogFragment d = new OtcDialogFragment();
        d.currentText = fragment.lowOctButton.getText().toString();
        d.setArguments(args);
        d.show(fragment.getActivity().getFragmentManager(), "otcDialog");
        // The listener is set after show; since the dialog is built fresh on each click, no
        // earlier callback carries over.
        d.listener = new OtcCallback(fragment);
    }
}
