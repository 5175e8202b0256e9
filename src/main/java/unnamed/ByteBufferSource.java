/*
 * Shares the buffer with its creator, so position changes made through either side are seen by
 * both.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * The bytes of an MP4 file held in a buffer, read from its position up to its limit.
 */
public final class ByteBufferSource {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
