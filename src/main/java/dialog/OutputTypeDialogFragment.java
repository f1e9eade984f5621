/*
 * Passes the row index from speaker_types to listener as the type code, the same index
 * DeviceCommands.speakerTypeName turns back into text.
 */
package dialog;

import com.dsp.EL_PA4_6.R;

/**
 * Picks a speaker type, by its code in the speaker_types array.
 */
public class OutputTypeDialogFragment extends ChoiceDialogFragment {

    public interface OnOutputTypeChangedListener {
        void onOutputTypeChanged(int type);
    }

    public OnOutputTypeChangedListener listener;

    public OutputTypeDialogFragment() {
        super(R.array.speaker_types);
    }

    @Override
    void choose(int index) {
        listener.onOutputTypeChanged(index);
    }
}
