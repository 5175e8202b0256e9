/*
 * Keeps the array by reference, so later changes to it are seen through the handle.
 */
package unnamed;

/** A handle over bytes that are already in memory. */
public final class ByteArrayHandle implements Handle {
    public final byte[] bytes;

    public ByteArrayHandle(byte[] bytes) {
        this.bytes = bytes;
    }
}
