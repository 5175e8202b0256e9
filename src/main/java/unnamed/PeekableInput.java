/*
 * Looks ahead through bytes in memory. The peek position is position plus peekPosition, and only
 * the offset moves here. advancePeekPosition checks the bound and then either returns false or
 * throws, and peekFully uses it before copying the bytes it stepped over.
 */
package unnamed;

import java.io.EOFException;

// Media input read ahead without consuming it (ExoPlayer's extractor input), over bytes in memory.
public final class PeekableInput {
    public final byte[] bytes;
    public final long length;
    public long position;
    public int peekPosition;

    public PeekableInput(byte[] bytes) {
        this.bytes = bytes;
        this.length = bytes.length;
    }

    public final long getPeekPosition() {
        // For example, position 10 with offset 4 gives 14.
        return position + peekPosition;
    }

    // Copies the next count peeked bytes into target; EOFException when the input ends first.
    public final boolean peekFully(byte[] target, int offset, int count, boolean allowEndOfInput) throws EOFException {
        if (!advancePeekPosition(count, allowEndOfInput)) {
            return false;
        }
        // After the advance, the peek position is past the bytes, so subtracting count finds their
        // start. A peek from 14 of 4 bytes advances to 18 and copies from 14.
        System.arraycopy(bytes, (int) (getPeekPosition() - count), target, offset, count);
        return true;
    }

    public final boolean advancePeekPosition(int count, boolean allowEndOfInput) throws EOFException {
        // Nothing moves when this check fails, so a false return leaves the peek position as it
        // was.
        if (getPeekPosition() + count > length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        peekPosition += count;
        return true;
    }
}
