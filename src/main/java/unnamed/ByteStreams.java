/*
 * Reads an input stream to its end into one byte array. toByteArray fills a queue of growing
 * buffers and keeps a running total that never passes 2147483639. combineBuffers then copies the
 * queued buffers in order into an array of exactly the length read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    public static final int INITIAL_OFFSET;

    static {
        INITIAL_OFFSET = 0;
    }

    public static byte[] toByteArray(InputStream stream) throws IOException {
        stream.getClass();
        ArrayDeque deque = new ArrayDeque<>(20);
        int bufferSize = 128;
        int totalRead = 0;
        // 2147483639 is the upper bound on the total array length
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] buffer = new byte[chunkSize];
            deque.add(buffer);
            int offset = 0;
            while (offset < chunkSize) {
                int count = stream.read(buffer, offset, chunkSize - offset);
                if (count == -1) {
                    return combineBuffers(deque, totalRead);
                }
                offset += count;
                totalRead += count;
            }
            // The chunk size quadruples below 4096 and doubles after that, so sizes run 128, 512,
            // 2048, 8192, 16384.
            bufferSize = CardFormatter.saturatedCast((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }
        // At the bound, one extra single-byte read tells whether the stream still had data.
        if (stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return combineBuffers(deque, 2147483639);
    }

    public static byte[] combineBuffers(ArrayDeque<byte[]> deque, int totalLength) {
        if (deque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = deque.remove();
        int firstLength = first.length;
        // If the first buffer holds exactly the bytes read, it is returned without copying.
        if (firstLength == totalLength) {
            return first;
        }
        // copyOf also truncates, so if the first buffer was only partly filled (say 50 of 128
        // bytes) the loop never runs.
        byte[] result = Arrays.copyOf(first, totalLength);
        int copyLength;
        for (int remaining = totalLength - firstLength; remaining > 0; remaining -= copyLength) {
            byte[] next = deque.remove();
            // Only the last buffer can be partly filled, so min copies just its read bytes.
            copyLength = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalLength - remaining, copyLength);
        }
        return result;
    }
}
