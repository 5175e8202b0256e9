/*
 * Wraps the given array without copying, so the array's owner can still change it. asString maps
 * each byte to the char of the same value, so it never fails; for example, byte 0xE9 becomes 'é'.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

// Protobuf's ByteString as the signal response names it: an immutable run of bytes.
public final class ByteBlock {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return this.bytes.length;
    }

    // One char per byte (ISO-8859-1), as the signal's token is read.
    public final String asString() {
        return new String(this.bytes, StandardCharsets.ISO_8859_1);
    }
}
