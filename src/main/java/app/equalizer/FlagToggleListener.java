/*
 * Flips the current channel's polarity flag, where 0 becomes 1 and any other value becomes 0, then
 * refreshes the polarity indicator and the output page.
 */
package app.equalizer;

import android.view.View;

public class FlagToggleListener implements View.OnClickListener {
    public final OutputFragment fragment;

    
    public FlagToggleListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (data.ChannelStore.channels[state.AppState.currentChannel].polarity == 0) {
            data.ChannelStore.channels[state.AppState.currentChannel].polarity = 1;
        } else {
            data.ChannelStore.channels[state.AppState.currentChannel].polarity = 0;
        }
        fragment.updatePolarState(data.ChannelStore.channels[state.AppState.currentChannel].polarity);
        fragment.refreshUI();
    }
}
