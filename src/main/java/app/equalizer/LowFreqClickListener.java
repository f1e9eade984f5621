/*
 * Opens the frequency dialog preset with the current channel's lowFreq and hands the answer to a
 * FrequencyChangeListener for this page.
 */
package app.equalizer;

import android.view.View;

import data.ChannelStore;
import dialog.FrequencyDialogFragment;
import state.AppState;

public final class LowFreqClickListener implements View.OnClickListener {
    public final OutputFragment fragment;

    public LowFreqClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FrequencyDialogFragment d = new FrequencyDialogFragment();
        // The preset is read at click time, so it shows the value of whichever channel is current
        // then.
        d.setArguments(util.UiHelpers.intBundle("DATA_ST", ChannelStore.channels[AppState.currentChannel].lowFreq));
        d.show(fragment.getActivity().getFragmentManager(), "frequencyDialog");
        d.listener = new FrequencyChangeListener(fragment);
    }
}
