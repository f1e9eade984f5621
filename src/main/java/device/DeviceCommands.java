/*
 * Turns a store value into one frame on the wire. send picks the value for the command from the
 * current channel and packs it. It then hands the frame to a single background thread that opens a
 * socket, writes and closes. The frame is built on the caller's thread, so it carries the value at
 * the moment send is called.
 */
package device;

import android.content.Context;
import android.util.Log;

import com.dsp.EL_PA4_6.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import data.ChannelStore;
import state.AppState;

/**
 * The link to the amplifier. Each command goes out over TCP, one connection a frame, off the UI
 * thread, as five bytes: 0xA5, the command, the channel, then the value high byte first. Commands
 * 1, 2, 3 send the high side's filter type, slope and frequency; 4, 5, 6 the low side's; 7 the level.
 */
public class DeviceCommands {

    /** Where the amplifier listens. */
    public static String host = "127.0.0.1";
    public static int port = 5000;

    /**
     * One thread runs the sends in the order they were given, so frames never overtake each other.
     */
    private static final Executor SENDER = Executors.newSingleThreadExecutor();

    public static void send(int command) {
        int channel = AppState.currentChannel;
        ChannelStore.Channel c = ChannelStore.channels[channel];
        // The table index is the command code: 0 sends 0, and a code above 7 throws before
        // anything is queued.
        int value = new int[] {0, c.highFilterType, c.highSlope, c.highFreq, c.lowFilterType, c.lowSlope, c.lowFreq, c.level}[command];
        // Only the low 16 bits of the value go out: a level of 300 gives bytes 1 and 44, and the
        // channel index becomes one byte.
        byte[] frame = {(byte) 0xA5, (byte) command, (byte) channel, (byte) (value >> 8), (byte) value};
        // the address as set when the command is given
        String host = DeviceCommands.host;
        int port = DeviceCommands.port;
        SENDER.execute(() -> {
            try (Socket socket = new Socket()) {
                // Gives up connecting after 1000 ms; try-with-resources closes the socket when the
                // block ends.
                socket.connect(new InetSocketAddress(host, port), 1000);
                socket.getOutputStream().write(frame);
            } catch (IOException e) {
                // No amplifier answers: the pages go on without it.
                Log.w("DeviceCommands", "command " + command + " not sent: " + e);
            }
        });
    }

    public static int speakerType(int channel) {
        return ChannelStore.channels[channel].speakerType;
    }

    public static String speakerTypeName(Context context, int code) {
        // code must be a valid index into speaker_types.
        return context.getResources().getStringArray(R.array.speaker_types)[code];
    }
}
