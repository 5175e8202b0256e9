/*
 * Wraps a byte array as a value that is compared and hashed by content through Arrays.equals and
 * Arrays.hashCode. The constructor keeps the given array as is, while copyOf, toByteArray and
 * concat work on fresh copies, so a caller holding one of their arrays cannot alter another
 * instance through it. byteAt checks bounds itself before indexing, and toText decodes the bytes
 * with a charset whose name comes from StringCodec.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class ByteString {
    /**
     * Public, and stored without copying by the constructor, so whoever passed the array can still
     * change this instance's contents.
     */
    public final byte[] data;
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString copyOf(byte[] source) {
        int length = source.length;
        byte[] copy = length == 0 ? new byte[0] : new byte[length];
        System.arraycopy(source, 0, copy, 0, length);
        return new ByteString(copy);
    }

    public final byte[] toByteArray() {
        int length = this.data.length;
        return length == 0 ? new byte[0] : length == 0 ? new byte[0] : Arrays.copyOf(this.data, length);
    }

    public final int length() {
        return this.data.length;
    }

    public final byte byteAt(int i) {
        byte[] bytes = this.data;
        int length = bytes.length;
        // One sign test covers both bounds: the OR is negative when i is negative or when i is at
        // least length. With length 4, i = 4 gives -1 and fails, while i = 3 gives 0 | 3 = 3 and
        // passes.
        if ((length - (i + 1) | i) < 0) {
            // A negative index gets a message with the index alone; an index past the end also
            // gets the length.
            if (i < 0) {
                int capacity = IntMath.capacityFor(i, 11);
                String message = new StringBuilder(capacity).append(StringCodec.decode("")).append(i).toString();
                throw new ArrayIndexOutOfBoundsException(message);
            }
            int capacity = IntMath.capacityFor(length, IntMath.capacityFor(i, 18));
            StringBuilder builder = new StringBuilder(capacity);
            String prefix = StringCodec.decode("");
            String separator = StringCodec.decode("");
            String message = builder.append(prefix).append(i).append(separator).append(length).toString();
            throw new ArrayIndexOutOfBoundsException(message);
        }
        return bytes[i];
    }

    public final String toText() {
        Charset charset = Charset.forName(StringCodec.decode(""));
        return new String(this.data, 0, this.data.length, charset);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(Arrays.hashCode(this.data));
    }

    @Override
    public final String toString() {
        int[] state = {};
        int i0 = state[0];
        int i1 = state[1];
        int i2 = state[2];
        int i3 = state[3];
        int i4 = state[4];
        int i5 = state[5];
        int i6 = state[6];
        int i7 = state[7];
        int mixed = IntMath.mix(~i0 & i1 | i2, i0 & i3 | i4, i5, i6);
        int remainder = i7 % 981766422;
        String text = Arrays.toString(this.data);
        int capacity = String.valueOf(text).length() + (mixed ^ remainder);
        return new StringBuilder(capacity).append(StringCodec.decode("")).append(text).append(StringCodec.decode(""))
                .toString();
    }

    public final ByteString concat(ByteString byteString) {
        byte[] otherData = byteString.data;
        int length = otherData.length;
        byte[] ownData = this.data;
        int ownLength = ownData.length;
        // Arrays.copyOf pads the own bytes with zeros up to the joined length, then arraycopy
        // fills the tail: [1, 2] plus [3] becomes [1, 2, 0] and then [1, 2, 3].
        byte[] joined = Arrays.copyOf(ownData, ownLength + length);
        System.arraycopy(otherData, 0, joined, ownLength, length);
        return copyOf(joined);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ByteString) {
            return Arrays.equals(this.data, ((ByteString) obj).data);
        }
        return false;
    }

    public static int hashByte(byte b) {
        int[] state = {};
        int i0 = state[0];
        int i1 = state[1];
        int i2 = state[2];
        int i3 = state[3];
        int i4 = state[4];
        int i5 = state[5];
        int i6 = state[6];
        int i7 = state[7];
        return b & (IntMath.mix(~i0 & i1 | i2, i0 & i3 | i4, i5, i6) ^ i7 % 837626799);
    }
}
