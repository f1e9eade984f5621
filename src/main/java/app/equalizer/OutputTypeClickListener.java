/*
 * Opens a new output type dialog with empty arguments and the speaker type button's current label,
 * then sets a callback that is given this listener rather than the fragment.
 */
package app.equalizer;

import android.os.Bundle;
import android.view.View;

import dialog.OutputTypeDialogFragment;

public class OutputTypeClickListener implements View.OnClickListener {
    public final OutputFragment fragment;
    
    public OutputTypeClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        OutputTypeDialogFragment d = new OutputTypeDialogFragment();
        d.currentText = fragment.speakerTypeButton.getText().toString();
        d.setArguments(args);
        d.show(fragment.getActivity().getFragmentManager(), "output_typeDialogFragment");
        d.listener = new OutputTypeCallback(this);
    }
}
