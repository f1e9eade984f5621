/*
 * Base of the page tests. Before each test it rebuilds the static channel store and selection,
 * opens a loopback server socket, points DeviceCommands at it, and starts MainActivity through
 * Robolectric. Its helpers drive the UI through tabs, clicks, dialogs, touches and held buttons.
 * Each helper then runs the main looper, so posted work is done before the assertion. assertSent
 * reads back what the app sent, one frame per accepted connection.
 */
package app.equalizer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dsp.EL_PA4_6.R;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import data.ChannelStore;
import device.DeviceCommands;
import state.AppState;

/**
 * Starts MainActivity on a fresh store, with a socket of the test's own standing in for the amplifier.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    MainActivity activity;
    ServerSocket amplifier;

    @Before
    public void start() throws IOException {
        // The store is static and outlives a test, so each slot gets a new Channel instead of
        // keeping the last test's edits.
        for (int i = 0; i < ChannelStore.channels.length; i++) {
            ChannelStore.channels[i] = new ChannelStore.Channel();
        }
        ChannelStore.common.knobValue = 0;
        AppState.currentChannel = AppState.mixerChannel = AppState.lockMode = 0;
        AppState.dataChanged = false;
        // Port 0 lets the system pick a free port. Connections the app opens wait in the backlog
        // of 50 until assertSent accepts them, so frames are read in the order they were sent.
        amplifier = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // If no frame arrives, accept throws after 5 seconds instead of hanging the test.
        amplifier.setSoTimeout(5000);
        DeviceCommands.host = "127.0.0.1";
        DeviceCommands.port = amplifier.getLocalPort();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() throws IOException {
        amplifier.close();
    }

    /** The next frame that reached the amplifier is this command for the current channel. */
    void assertSent(int command, int value) throws IOException {
        // Reads exactly one frame per connection, so two commands need two calls. For example,
        // assertSent(7, 59) expects 0xA5, then 7, then the channel index, then 59 as a big-endian
        // short.
        try (Socket socket = amplifier.accept()) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            assertEquals(0xA5, in.readUnsignedByte());
            assertEquals(command, in.readByte());
            assertEquals(AppState.currentChannel, in.readByte());
            assertEquals(value, in.readShort());
        }
    }

    ChannelStore.Channel channel() {
        return ChannelStore.channels[AppState.currentChannel];
    }

    void idle() {
        // Runs every task now queued on the main looper, so work the UI posted is finished before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * page is the tab's position in the tab row: 0 output, 1 mixer, 2 EQ, 3 knobs, as
     * MainActivityTest checks.
     */
    void tab(int page) {
        ((ViewGroup) activity.findViewById(R.id.id_ly_tabs)).getChildAt(page).performClick();
        idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses the dialog's OK (BUTTON_POSITIVE) or Cancel (BUTTON_NEGATIVE). */
    void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /** Picks a choice of the list dialog shown last. */
    void choose(int index) {
        shadowOf(dialog()).clickOnItem(index);
        idle();
    }

    /** Types into the number dialog shown last and presses OK. */
    void enter(String number) {
        ((TextView) shadowOf(dialog()).getView()).setText(number);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    int background(int id) {
        // Gives the resource id the background drawable was created from, so a test can tell the
        // normal state from the pressed one.
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    /** A finger put down at (x, y) of the view, moved to the same point and lifted. */
    void touch(View view, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        idle();
    }

    /** Holds the button for the given time after its long press, then lets it go. */
    void hold(View button, long millis) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advances the looper clock past the long-press timeout plus millis. With millis of 3 ×
        // longPressInterval, the repeat has time for about three steps before the up event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + millis));
        button.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }
}
