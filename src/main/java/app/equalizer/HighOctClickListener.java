/*
 * Opens the slope dialog for the high side with ST_DataOPT 0 and routes the pick to a
 * HighOctSlopeListener for the same page.
 */
package app.equalizer;

import android.os.Bundle;
import android.view.View;

import dialog.OtcDialogFragment;

public final class HighOctClickListener implements View.OnClickListener {
    public final OutputFragment fragment;

    public HighOctClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = util.UiHelpers.intBundle("ST_DataOPT", 0);
        OtcDialogFragment d = new OtcDialogFragment();
        // The dialog marks the choice whose text equals this button's label, so the label must
        // match a slopes entry exactly for a row to be marked.
        d.currentText = fragment.highOctButton.getText().toString();
        d.setArguments(args);
        d.show(fragment.getActivity().getFragmentManager(), "otcDialog");
        d.listener = new HighOctSlopeListener(fragment);
    }
}
