/*
 * next boxes nextByte's result into a Byte, so subclasses implement only nextByte and hasNext.
 */
package unnamed;

import java.util.Iterator;

/**
 * protobuf's ByteString.ByteIterator: an iterator over a byte string's bytes that can hand them
 * out unboxed.
 */
public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override
    public final Object next() {
        return nextByte();
    }
}
