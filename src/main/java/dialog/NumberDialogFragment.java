/*
 * Base for the number dialogs. onCreateDialog reads DATA_ST and shows it in a signed-number field.
 * On OK it passes the parsed entry, with the old value, to the subclass's enter.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

/**
 * Edits the whole number given as DATA_ST. OK hands on the number typed; an entry that is empty
 * or no number changes nothing.
 */
public abstract class NumberDialogFragment extends DialogFragment {

    abstract void enter(int value, int previous);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // DATA_ST must be in the arguments; a missing key reads as 0.
        int previous = getArguments().getInt("DATA_ST");
        EditText edit = new EditText(getActivity());
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        edit.setText(String.valueOf(previous));
        return new AlertDialog.Builder(getActivity())
                .setView(edit)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        // Spaces are trimmed, so " 250 " gives 250; "-" alone or a number beyond
                        // the int range throws and is ignored.
                        enter(Integer.parseInt(edit.getText().toString().trim()), previous);
                    } catch (NumberFormatException e) {
                        // not a number: nothing changes
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
