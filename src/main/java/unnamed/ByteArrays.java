/*
 * A constants holder with a private constructor, so it is never instantiated.
 */
package unnamed;

/**
 * Shared byte-array constants.
 */
public final class ByteArrays {
    // The empty array, shared so that resets allocate nothing.
    public static final byte[] b = new byte[0];

    private ByteArrays() {
    }
}
