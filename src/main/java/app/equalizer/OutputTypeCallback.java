/*
 * Stores the chosen speaker-type code for the current channel and redraws the page held by the
 * click listener that opened the dialog. No command is sent.
 */
package app.equalizer;

import data.ChannelStore;
import dialog.OutputTypeDialogFragment;
import state.AppState;

public final class OutputTypeCallback implements OutputTypeDialogFragment.OnOutputTypeChangedListener {

    public final OutputTypeClickListener listener;

    public OutputTypeCallback(OutputTypeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onOutputTypeChanged(int type) {
        ChannelStore.channels[AppState.currentChannel].speakerType = type;
        listener.fragment.refreshUI();
    }
}
