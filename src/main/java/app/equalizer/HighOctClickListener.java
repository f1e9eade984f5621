package app.equalizer;

import android.os.Bundle;
import android.view.View;

import dialog.OtcDialogFragment;

public final class HighOctClickListener implements View.OnClickListener {
    public final OutputFragment activity;

    public HighOctClickListener(OutputFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = util.UiHelpers.intBundle("ST_DataOPT", 0);
        OtcDialogFragment d = new OtcDialogFragment();
        d.currentText = activity.highOctButton.getText().toString();
        d.setArguments(args);
        d.show(activity.getActivity().getFragmentManager(), "otcDialog");
        d.listener = new HighOctSlopeListener(activity);
    }
}
