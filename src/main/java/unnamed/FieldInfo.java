/*
 * Wraps a byte array as a message field value.
 */
package unnamed;

// Bytes a message field holds (protobuf-lite's ByteString), kept as given.
public final class FieldInfo {
    public final byte[] bytes;

    public FieldInfo(byte[] bytes) {
        // The array is kept without copying, so a later change by the caller shows here.
        this.bytes = bytes;
    }
}
