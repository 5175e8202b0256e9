/*
 * Wraps a byte array; getPayloadData returns that same array, not a copy.
 */
package unnamed;

// A serialized message handed on as bytes (a log event for the logging service, a flag update).
public class Payload {
    public final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte[] getPayloadData() {
        return bytes;
    }
}
