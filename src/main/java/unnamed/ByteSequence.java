/*
 * Subclasses supply only the length and indexed reads; nothing here checks bounds.
 */
package unnamed;

/**
 * An immutable sequence of bytes (a ByteString): its length and the byte at each index.
 */
public abstract class ByteSequence {
    public abstract int size();

    public abstract byte byteAt(int index);
}
