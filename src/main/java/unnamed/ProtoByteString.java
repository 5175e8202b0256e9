/*
 * Keeps its array as given; toByteArray hands out clones so readers cannot change it.
 */
package unnamed;

import java.util.Arrays;

// Protobuf's ByteString: immutable bytes.
public class ProtoByteString {
    final byte[] data;

    ProtoByteString(byte[] data) {
        this.data = data;
    }

    public static ProtoBytes copyFrom(byte[] bytes, int offset, int length) {
        // Throws if offset is negative or past the array's end; a negative length throws
        // IllegalArgumentException.
        return new ProtoBytes(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public final int size() {
        return data.length;
    }

    public final byte[] toByteArray() {
        return data.clone();
    }
}
