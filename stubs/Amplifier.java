// The amplifier's stand-in (a device, not rebuilt here): it listens where device.DeviceCommands
// sends, port 5000 or the first argument, and prints each frame it gets, decoded.
// Start it with: java stubs/Amplifier.java [port]

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class Amplifier {

    static final String[] COMMANDS = {"?", "high filter type", "high slope", "high frequency",
            "low filter type", "low slope", "low frequency", "level"};

    public static void main(String[] args) throws IOException {
        try (ServerSocket server = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 5000)) {
            System.out.println("amplifier stand-in listening on port " + server.getLocalPort());
            while (true) {
                try (Socket app = server.accept()) {
                    DataInputStream in = new DataInputStream(app.getInputStream());
                    while (true) {
                        // a frame: 0xA5, command, channel, value (two bytes, high first)
                        if (in.readUnsignedByte() != 0xA5) {
                            continue;
                        }
                        int command = in.readUnsignedByte();
                        int channel = in.readUnsignedByte();
                        int value = in.readShort();
                        System.out.println("command " + command + " (" + COMMANDS[command < COMMANDS.length ? command : 0]
                                + ") channel " + channel + " value " + value);
                    }
                } catch (EOFException e) {
                    // the app closed its connection: wait for the next
                }
            }
        }
    }
}
