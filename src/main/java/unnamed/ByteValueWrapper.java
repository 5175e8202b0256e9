/*
 * Wraps a single byte by passing it to the Constants constructor.
 */
package unnamed;

public final class ByteValueWrapper extends Constants {
    public ByteValueWrapper(final byte value) {
        super(value);
    }
}
