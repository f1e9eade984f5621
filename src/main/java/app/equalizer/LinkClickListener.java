/*
 * Toggles the current channel's link group in the store and redraws the output page; nothing is
 * sent to the amplifier.
 */
package app.equalizer;

import android.view.View;

import data.ChannelStore;
import state.AppState;

public final class LinkClickListener implements View.OnClickListener {
    public final OutputFragment fragment;

    public LinkClickListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // An unlinked channel joins link group 1; a linked one leaves its group.
        ChannelStore.Channel channel = ChannelStore.channels[AppState.currentChannel];
        // Any group other than unlinkedGroup counts as linked, not only 1, so a channel in group 2
        // goes back to unlinked.
        channel.linkGroup = channel.linkGroup == AppState.unlinkedGroup ? 1 : AppState.unlinkedGroup;
        fragment.refreshUI();
    }
}
