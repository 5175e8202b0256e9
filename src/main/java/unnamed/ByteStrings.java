/*
 * Shares one contract between flat and rope subclasses. Each subclass supplies size, byteAt,
 * copying and partialHash, and equality, hashing and buffer conversion are built on those here.
 * The hash is cached lazily in a field. Equality uses both cached hashes as a quick reject before
 * comparing bytes.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * protobuf's ByteString under the game's name: an immutable run of bytes, either a flat
 * LeafByteString or a ConcatRope of two. Only the members the game's code calls.
 */
public abstract class ByteStrings implements Iterable {
    public static final ByteStrings EMPTY = new LeafByteString(new byte[0]);

    // Cached hash; 0 means not computed yet.
    private int hash;

    public static ByteStrings copyFrom(byte[] bytes, int offset, int size) {
        // Validates before allocating, and copies, so later changes to the source array never
        // reach the new string.
        checkRange(offset, offset + size, bytes.length);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new LeafByteString(copy);
    }

    // The length of [beginIndex, endIndex) after checking it lies within size.
    public static int checkRange(int beginIndex, int endIndex, int size) {
        int length = endIndex - beginIndex;
        // One sign test covers every failure: a negative begin or end, an end before begin, or an
        // end past size each makes some term negative. For example, begin 3 and end 2 give length
        // -1.
        if ((beginIndex | endIndex | length | (size - endIndex)) < 0) {
            throw new IndexOutOfBoundsException("Range [" + beginIndex + ", " + endIndex + ") out of size " + size);
        }
        return length;
    }

    public abstract byte byteAt(int index);

    public abstract int size();

    public abstract ByteStrings substring(int beginIndex, int endIndex);

    // A substring that may share this string's bytes.
    public ByteStrings substringView(int beginIndex, int endIndex) {
        return substring(beginIndex, endIndex);
    }

    public abstract void copyBytesTo(int srcOffset, byte[] target, int targetOffset, int length);

    public abstract void writeTo(ProtoWriter output) throws IOException;

    public abstract int getDepth();

    public abstract boolean isBalanced();

    // The running hash h carried over bytes [offset, offset + length), as hashCode computes it.
    public abstract int partialHash(int h, int offset, int length);

    public abstract PurposeSource newCodedInput();

    public abstract ByteIterator newByteIterator();

    // Equal bytes, with other the same size as this.
    public abstract boolean contentEquals(ByteStrings other);

    // The bytes as a read-only buffer.
    public ByteBuffer toBuffer() {
        // A fresh copy is wrapped read-only, so neither the caller nor the buffer can change this
        // string's bytes.
        byte[] bytes = new byte[size()];
        copyBytesTo(0, bytes, 0, bytes.length);
        return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
    }

    @Override
    public Iterator iterator() {
        return newByteIterator();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Different sizes can never be equal, so this is checked before any bytes are read.
        if (!(other instanceof ByteStrings) || ((ByteStrings) other).size() != size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        ByteStrings that = (ByteStrings) other;
        // Hashes are compared only when both are cached; unequal hashes prove the bytes differ,
        // while equal ones prove nothing.
        if (hash != 0 && that.hash != 0 && hash != that.hash) {
            return false;
        }
        // When the other side is a rope, the rope's own contentEquals runs, so the comparison
        // always starts from the rope side.
        return that instanceof ConcatRope ? that.contentEquals(this) : contentEquals(that);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            // The hash is seeded with the size, so strings of equal bytes always hash the same.
            h = partialHash(size, 0, size);
            // 0 marks "not computed", so an actual 0 is stored as 1.
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }
}
