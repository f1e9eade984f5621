/*
 * Passes the row index from slopes to listener as the slope code; OtcCallback, for one, stores it
 * as lowSlope.
 */
package dialog;

import com.dsp.EL_PA4_6.R;

/**
 * Picks a filter slope: 0..7 for 6 dB to 48 dB, 8 for OFF.
 */
public class OtcDialogFragment extends ChoiceDialogFragment {

    public interface OnSlopeChangedListener {
        void onSlopeChanged(int slope);
    }

    public OnSlopeChangedListener listener;

    public OtcDialogFragment() {
        super(R.array.slopes);
    }

    @Override
    void choose(int index) {
        listener.onSlopeChanged(index);
    }
}
