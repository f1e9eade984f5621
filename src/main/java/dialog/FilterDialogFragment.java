/*
 * Passes the row index from filter_types to listener unchanged, so the type codes are the array
 * positions.
 */
package dialog;

import com.dsp.EL_PA4_6.R;

/**
 * Picks a filter type: 0 LR, 1 B, 2 BW.
 */
public class FilterDialogFragment extends ChoiceDialogFragment {

    public interface OnFilterTypeChangedListener {
        void onFilterTypeChanged(int type);
    }

    public OnFilterTypeChangedListener listener;

    public FilterDialogFragment() {
        super(R.array.filter_types);
    }

    @Override
    void choose(int index) {
        listener.onFilterTypeChanged(index);
    }
}
