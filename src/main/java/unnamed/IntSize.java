/*
 * Counts seven bits per byte: 127 needs one byte, while 128 and 300 need two.
 */
package unnamed;

// The bytes a 32-bit int takes as a protobuf varint; a negative int is sign-extended to 10 bytes.
public final class IntSize {
    public static int of(int value) {
        if (value < 0) {
            return 10;
        }
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
