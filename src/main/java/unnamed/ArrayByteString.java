/*
 * Represents a byte string backed directly by one whole byte array. Reads, size, copies, writes
 * and hashing all index that array from position 0, while substring hands out BoundedByteString
 * views over the same array instead of copying it. Equality picks a path by the other string's
 * class: it compares arrays directly, compares against a bounded view's backing array at its
 * offset, or hands the check back to the other string.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ArrayByteString extends LiteralByteString {
    public final byte[] bytes;

    public ArrayByteString(byte[] bArr) {
        // Throws NullPointerException on a null array; the array is kept as given.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public final byte byteAt$ksp_java_release(int n) {
        return this.bytes[n];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public LiteralByteString substring(int n, int n2) {
        // The range runs from n to n2, and a zero length
        // gives the shared EMPTY instance.
        int n3 = ByteString.checkRange(n, n2, this.bytes.length);
        // checkRange's result is used as the view's length, with n as its offset into the shared
        // array.
        return n3 == 0 ? ByteString.EMPTY : new BoundedByteString(this.bytes, n, n3);
    }

    @Override
    public final void copyToInternal$ksp_java_release(int n, byte[] byArray) {
        // Copies the first n bytes into the start of byArray; an n beyond either array's length
        // makes arraycopy throw.
        System.arraycopy(this.bytes, 0, byArray, 0, n);
    }

    @Override
    public void writeTo(ByteBase byteBase) throws IOException {
        byteBase.write(this.bytes, 0, this.bytes.length);
    }

    @Override
    public boolean isEqualToByteString(ByteString that) {
        if (that instanceof ArrayByteString) {
            return Arrays.equals(this.bytes, ((ArrayByteString) that).bytes);
        }
        if (that instanceof BoundedByteString) {
            BoundedByteString boundedByteString = (BoundedByteString) that;
            byte[] byArray = this.bytes;
            if ((byArray.length > boundedByteString.length)) {
                throw (new IllegalArgumentException("Length too large: " + this.bytes.length + this.bytes.length));
            }
            if (byArray.length <= boundedByteString.length) {
                return that instanceof ArrayByteString ? ByteString.equalsRange(0, 0, byArray.length, byArray, ((ArrayByteString) that).bytes) : that instanceof BoundedByteString ? ByteString.equalsRange(0, boundedByteString.offset, byArray.length, byArray, boundedByteString.bytes) : that.substring(0, byArray.length).equals(this.substring(0, byArray.length));
            }
            int n = boundedByteString.length;
            AppLogger.log("Ran off end of other: 0, " + byArray.length + ", " + n);
            return false;
        }
        return that.isEqualToByteString(this);
    }

    @Override
    public int partialHash(int n, int n2) {
        return HashUtil.partialHash(n, this.bytes, 0, n2);
    }
}
