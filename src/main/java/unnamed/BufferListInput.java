/*
 * Tracks the current buffer and an absolute read position in it, so the buffers' own positions are
 * never moved. Both reads consume from the current buffer and then call step, which skips
 * exhausted and empty buffers. The stream ends once currentIndex reaches count.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * protobuf's IterableByteBufferInputStream: one stream over a list of byte buffers, read in turn.
 * The caller sets the iterator and count, then advances to the first non-empty buffer.
 */
public final class BufferListInput extends InputStream {
    public Iterator iterator;
    public int count;
    public int currentIndex;
    public ByteBuffer currentBuffer;
    public int currentPosition;

    // Moves to the next non-empty buffer; false when there is none.
    public final boolean advance() {
        do {
            currentIndex++;
            if (!iterator.hasNext()) {
                return false;
            }
            currentBuffer = (ByteBuffer) iterator.next();
        } while (!currentBuffer.hasRemaining());
        currentPosition = currentBuffer.position();
        return true;
    }

    @Override
    public final int read() {
        if (currentIndex == count) {
            return -1;
        }
        // An absolute get, masked so that a byte such as -1 comes back as 255, as InputStream
        // requires.
        int value = currentBuffer.get(currentPosition) & 0xFF;
        step(1);
        return value;
    }

    @Override
    public final int read(byte[] target, int offset, int length) {
        if (currentIndex == count) {
            return -1;
        }
        int remaining = currentBuffer.limit() - currentPosition;
        // A read never crosses into the next buffer, so it can return fewer bytes than asked: with
        // 2 left and 5 asked, it returns 2.
        if (length > remaining) {
            length = remaining;
        }
        // Reading through a duplicate leaves the source buffer's position untouched.
        ByteBuffer view = currentBuffer.duplicate();
        view.position(currentPosition);
        view.get(target, offset, length);
        step(length);
        return length;
    }

    private void step(int length) {
        currentPosition += length;
        if (currentPosition == currentBuffer.limit()) {
            // Landing exactly on the limit moves on at once, passing any empty buffers in between.
            // Example: after the last of 3 bytes in A, an empty buffer is skipped and B becomes
            // current, with currentIndex bumped twice.
            advance();
        }
    }
}
