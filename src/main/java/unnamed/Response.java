/*
 * An immutable flags message that serialises itself by hand; the no-argument form means flags 0,
 * which encodes to an empty array.
 */
package unnamed;

/**
 * A response of the ad service, handed back to it through a callback.
 */
public class Response {
    // The message's one field (field 1, an int64 of flag bits).
    public final long flags;

    public Response() {
        this(0L);
    }

    public Response(long flags) {
        this.flags = flags;
    }

    public static TaskCallback newBuilder() {
        return new TaskCallback();
    }

    // The protobuf wire form: field 1 as a varint, left out when zero.
    public final byte[] toByteArray() {
        if (flags == 0L) {
            return new byte[0];
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // 0x08 is the tag byte for field 1 with the varint wire type (1 << 3 | 0).
        out.write(0x08);
        long value = flags;
        // Emits seven bits at a time, lowest first, with the high bit set on all but the last
        // byte; for example, flags 300 writes 0x08, 0xAC, 0x02. The unsigned shift makes a
        // negative value end after ten bytes.
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
        return out.toByteArray();
    }
}
