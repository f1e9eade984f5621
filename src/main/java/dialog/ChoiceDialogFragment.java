/*
 * Base for the pick-one dialogs: a subclass gives a string-array id to the constructor and
 * implements choose, which receives the picked row's index.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Arrays;

/**
 * Lists the choices of a string-array, marks the one that reads currentText and hands on the index
 * of the one picked.
 */
public abstract class ChoiceDialogFragment extends DialogFragment {

    public String currentText;
    private final int choicesId;

    ChoiceDialogFragment(int choicesId) {
        this.choicesId = choicesId;
    }

    abstract void choose(int index);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] choices = getResources().getStringArray(choicesId);
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(choices, Arrays.asList(choices).indexOf(currentText), (dialog, which) -> {
                    choose(which);
                    // One tap both reports and closes, so the dialog has no OK button.
                    dismiss();
                })
                .create();
    }
}
