/*
 * Mirrors a circular level control into the shared channel store: each new level is written to
 * channel entries 4 and 5 alike, then shown as text on the hosting page.
 */
package app.equalizer;

import CustomView.CirclePicView;

import java.util.Objects;

public final class BandLevelListener implements CirclePicView.OnLevelChangedListener {
    public final BandPageFragment pageHost;

    public BandLevelListener(BandPageFragment pageHost) {
        this.pageHost = pageHost;
    }

    @Override
    public final void onLevelChanged(CirclePicView view, int level) {
        Objects.requireNonNull(pageHost);
        data.ChannelStore.channels[4].level = level;
        data.ChannelStore.channels[5].level = level;
        pageHost.levelText.setText(String.valueOf(level));
    }
}
