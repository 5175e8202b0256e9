/*
 * Wraps a byte array whose length becomes c, with d a mutable offset that callers advance; u is a
 * peek, copying bytes without moving d.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * A media stream being read, held in memory: c is its length and d the read position. The short
 * member names are the ones its callers use.
 */
public final class ExtractorInput {
    public final byte[] data;
    public final long c;
    public long d;

    public ExtractorInput(byte[] data, long position) {
        this.data = data;
        this.c = data.length;
        this.d = position;
    }

    /**
     * Copies length bytes from the read position on into target without moving the position.
     * Running past the end returns false when allowEndOfInput is set and throws otherwise.
     */
    public final boolean u(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        // The bounds check runs in longs: with d = 10, length = 5 and c = 12, the sum 15 exceeds
        // 12, so nothing is copied.
        if (d + length > c) {
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        // A negative d or a negative length reaches arraycopy, which throws
        // IndexOutOfBoundsException.
        System.arraycopy(data, (int) d, target, offset, length);
        return true;
    }
}
