/*
 * Feeds level-bar drags into the store, then the amplifier, then the page, in that order.
 */
package app.equalizer;

import android.widget.SeekBar;

import data.ChannelStore;
import device.DeviceCommands;
import state.AppState;

public final class LevelSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final OutputFragment fragment;

    public LevelSeekListener(OutputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // refreshUI() moves the bar too; only a drag sets the level.
        if (fromUser) {
            ChannelStore.channels[AppState.currentChannel].level = progress;
            // Command 7 sends the level just stored: a progress of 300 goes out as bytes 1 and 44
            // after the header, command and channel.
            DeviceCommands.send(7);
            fragment.refreshUI();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
