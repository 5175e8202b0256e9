/*
 * One shared buffer of zero capacity; hasRemaining is always false, so a reader sees it as
 * exhausted.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * protobuf's Internal.EMPTY_BYTE_BUFFER: the buffer a byte input reads when it has none left.
 */
public final class BufferConstants {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(new byte[0]);

    private BufferConstants() {
    }
}
