/*
 * size and byteAt read the array directly, so an index outside 0 to size minus 1 throws
 * ArrayIndexOutOfBoundsException. text stays null until something sets it.
 */
package unnamed;

/**
 * A byte string over its own array; text caches the string it was encoded from, if any.
 */
public final class ByteArrayString extends ByteSequence {
    public final byte[] data;
    public String text;

    public ByteArrayString(byte[] data) {
        this.data = data;
    }

    @Override
    public final int size() {
        return data.length;
    }

    @Override
    public final byte byteAt(int index) {
        return data[index];
    }
}
