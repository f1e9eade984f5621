/*
 * Forwards the typed number and the previous one to listener, always with fromUser true.
 */
package dialog;

/**
 * Edits a filter frequency in Hz.
 */
public class FrequencyDialogFragment extends NumberDialogFragment {

    public interface OnFrequencyChangeListener {
        void onFrequencyChanged(int value, int previous, boolean fromUser);
    }

    public OnFrequencyChangeListener listener;

    @Override
    void enter(int value, int previous) {
        listener.onFrequencyChanged(value, previous, true);
    }
}
