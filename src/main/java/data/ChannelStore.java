/*
 * Holds the app's copy of all settings in static fields, so every page, dialog callback and
 * DeviceCommands see the same objects. The static block fills all ten channels before any use, so
 * channels[i] is never null. Each Channel starts from resetOutput with BAND_COUNT bands at 0.
 */
package data;

import state.AppState;

/**
 * The amplifier's settings as the app holds them: ten output channels and the values they share.
 */
public class ChannelStore {

    public static final int BAND_COUNT = 10;
    public static final Channel[] channels = new Channel[10];
    public static final Common common = new Common();

    static {
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new Channel();
        }
    }

    public static class Channel {
        public int level, polarity, phase, enabled, solo, linkGroup, speakerType;
        public int highFilterType, highSlope, highFreq, lowFilterType, lowSlope, lowFreq;
        /**
         * The mixer values start at 0, and resetOutput leaves them untouched.
         */
        public int mixer1, mixer2, mixer3, mixer4, mixer5, mixer6, mixer7, mixer8, mixer9, mixer10, mixer11, mixer12,
                mixer13, mixer14, mixer15, mixer16, mixer17, mixer18, mixer19, mixer20, mixer21, mixer22, mixer23, mixer24;
        public final Band[] bands = new Band[BAND_COUNT];
        public boolean eqEnabled = true;

        public Channel() {
            // resetOutput reads AppState, so that class's values must be ready when the first
            // Channel is built.
            resetOutput();
            for (int i = 0; i < bands.length; i++) {
                bands[i] = new Band();
            }
        }

        /** Puts the values of the output page back to their defaults: full level, on, unlinked, filters off. */
        public void resetOutput() {
            level = AppState.maxOutputLevel;
            // Both filter types start at 0, the first entry of filter_types.
            polarity = phase = solo = speakerType = highFilterType = lowFilterType = 0;
            enabled = 1;
            linkGroup = AppState.unlinkedGroup;
            // Slope 8 is the OFF entry of the slope dialog's list.
            highSlope = lowSlope = 8;
            highFreq = 20;
            // The high side starts at 20 and the low side at 20000.
            lowFreq = 20000;
        }
    }

    public static class Band {
        public int value;
    }

    public static class Common {
        public int knobValue;
    }
}
