/*
 * One array backs every operation: reads index it directly, substrings and copies take ranges of
 * it, and equality with another leaf compares byte by byte, while other kinds of string are asked
 * to compare themselves with this one. The array is kept as given, not copied, so later writes to
 * it show here.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.NoSuchElementException;

/**
 * protobuf's flat ByteString (its LeafByteString and LiteralByteString in one): the bytes in one
 * array, the leaves a ConcatRope is built from.
 */
public final class LeafByteString extends ByteStrings {
    public final byte[] bytes;

    public LeafByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public final int size() {
        return bytes.length;
    }

    @Override
    public final ByteStrings substring(int beginIndex, int endIndex) {
        int length = checkRange(beginIndex, endIndex, bytes.length);
        // An empty range gives the shared EMPTY; any other goes through copyFrom over [beginIndex,
        // beginIndex + length).
        return length == 0 ? EMPTY : copyFrom(bytes, beginIndex, length);
    }

    @Override
    public final void copyBytesTo(int srcOffset, byte[] target, int targetOffset, int length) {
        // No bounds check of its own: System.arraycopy throws IndexOutOfBoundsException for ranges
        // past either array.
        System.arraycopy(bytes, srcOffset, target, targetOffset, length);
    }

    @Override
    public final void writeTo(ProtoWriter output) throws IOException {
        output.writeRawBytes(bytes, 0, bytes.length);
    }

    @Override
    public final int getDepth() {
        // A leaf is the bottom of a rope, at depth 0 and always balanced.
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            // Continues the hash from h, so a rope can chain its leaves: h 1 over bytes 2, 3 gives
            // 33, then 1026; bytes are signed, so 0xFF adds -1.
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public final PurposeSource newCodedInput() {
        BufferListInput input = new BufferListInput();
        input.iterator = java.util.Collections.singletonList(toBuffer()).iterator();
        input.count = 1;
        input.currentIndex = -1;
        if (!input.advance()) {
            // If advance finds no buffer, the input rests on the empty buffer at position 0 rather
            // than an unset one.
            input.currentBuffer = BufferConstants.EMPTY_BUFFER;
            input.currentPosition = 0;
        }
        return new BufferCodedInput(input);
    }

    @Override
    public final ByteBuffer toBuffer() {
        // Shares the array without copying; the read-only view keeps callers from writing through
        // it.
        return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
    }

    @Override
    public final ByteIterator newByteIterator() {
        return new ByteIterator() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public byte nextByte() {
                if (position >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[position++];
            }
        };
    }

    @Override
    public final boolean contentEquals(ByteStrings other) {
        return other instanceof LeafByteString ? equalsRange(other, 0, bytes.length) : other.contentEquals(this);
    }

    // Whether bytes [0, length) of this equal other's bytes [offset, offset + length).
    public final boolean equalsRange(ByteStrings other, int offset, int length) {
        // other must reach offset + length, or this throws; e.g. this {1, 2} against other {0, 1,
        // 2} at offset 1, length 2 is true.
        if (offset + length > other.size()) {
            throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + other.size());
        }
        for (int i = 0; i < length; i++) {
            if (bytes[i] != other.byteAt(offset + i)) {
                return false;
            }
        }
        return true;
    }
}
