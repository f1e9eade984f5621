/*
 * Shared static state that every page and the tests read and write directly: the selection,
 * display names and limits.
 */
package state;

/**
 * What the pages share while the app runs: the selection and the app's settings.
 */
public class AppState {

    /**
     * Index into ChannelStore.channels of the channel being shown and edited.
     */
    public static int currentChannel;
    public static int currentBand;
    /** The mixer row whose button was pressed last; holding a button steps this row. */
    public static int mixerChannel;
    /** 0 lets the speaker type be changed; any other value locks it. */
    public static int lockMode;
    /**
     * Names count from 1 while indices count from 0: names("IN", 24) gives IN1 to IN24, so index 2
     * is IN3.
     */
    public static String[] channelNames = names("CH", 10);
    public static String[] mixerInputNames = names("IN", 24);
    /** Milliseconds between the steps of a held button. */
    public static int longPressInterval = 100;
    public static int maxOutputLevel = 60;
    /** The linkGroup of a channel that is linked to none. */
    public static int unlinkedGroup = 0;
    public static boolean dataChanged;
    public static int changeCounter;

    private static String[] names(String prefix, int count) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = prefix + (i + 1);
        }
        return names;
    }
}
