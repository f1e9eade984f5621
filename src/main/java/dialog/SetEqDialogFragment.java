/*
 * Forwards only the typed value to listener and drops the previous one.
 */
package dialog;

/**
 * Edits an EQ band's value.
 */
public class SetEqDialogFragment extends NumberDialogFragment {

    public interface OnEqSetListener {
        void onEqSet(int value);
    }

    public OnEqSetListener listener;

    @Override
    void enter(int value, int previous) {
        listener.onEqSet(value);
    }
}
