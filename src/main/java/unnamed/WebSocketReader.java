/*
 * readLoop blocks on the caller's thread, one frame per pass, until a close frame, a read failure
 * or stop(); volatile makes a stop() from another thread visible. input must be set before
 * readLoop runs.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

// A web socket's reader: reads frames until the server closes; pings are answered with pongs.
public final class WebSocketReader {
    public final Pipe owner;
    public DataInputStream input;
    private volatile boolean stopped;

    public WebSocketReader(Pipe owner) {
        this.owner = owner;
    }

    public void stop() {
        stopped = true;
    }

    public void readLoop() {
        try {
            while (!stopped) {
                // Only the low four opcode bits and seven length bits are kept; e.g. a second byte
                // 0x7E means 126, so a 2-byte length such as 300 follows.
                int opcode = input.readUnsignedByte() & 0x0F;
                long length = input.readUnsignedByte() & 0x7F;
                if (length == 126) {
                    length = input.readUnsignedShort();
                } else if (length == 127) {
                    length = input.readLong();
                }
                byte[] payload = new byte[(int) length];
                input.readFully(payload);
                if (opcode == 8) {
                    owner.cleanup();
                    return;
                }
                if (opcode == 9) {
                    owner.send((byte) 10, payload);
                }
                // Text and binary frames: nothing in the app reads this socket's messages.
            }
        } catch (IOException e) {
            // Calling stop() first makes the resulting IOException silent.
            if (!stopped) {
                owner.listener.enqueueRequest(new WebSocketException("IO Error", e));
            }
        }
    }
}
