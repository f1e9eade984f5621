/*
 * Toggles the shared lock mode between 0 and 1 and reflects it on the output page: locking
 * disables and greys out the speaker type button and shows the pressed lock image, unlocking
 * restores both.
 */
package app.equalizer;

import android.view.View;

import com.dsp.EL_PA4_6.R;

public class ToggleEnableListener implements View.OnClickListener {
    public final OutputFragment fragment;
    
    public ToggleEnableListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Any value other than 0 counts as locked and switches to 0.
        if (state.AppState.lockMode == 0) {
            state.AppState.lockMode = 1;
            fragment.speakerTypeButton.setEnabled(false);
            util.view.ViewColors.setTextColor(fragment.context, R.color.color_7e7e7e, fragment.speakerTypeButton);
            fragment.lockTypeButton.setBackgroundResource(R.drawable.user_press_matrix);
        } else {
            state.AppState.lockMode = 0;
            fragment.speakerTypeButton.setEnabled(true);
            util.view.ViewColors.setTextColor(fragment.context, R.color.white, fragment.speakerTypeButton);
            fragment.lockTypeButton.setBackgroundResource(R.drawable.user_normal_matrix);
        }
        fragment.refreshUI();
    }
}
