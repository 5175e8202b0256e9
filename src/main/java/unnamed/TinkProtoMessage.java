/*
 * Keeps a message's fields in a map ordered by field number and converts between that map and
 * protobuf wire bytes. The setter normalizes values to Long or ProtoBytes, the typed getters read
 * them back with zero or empty defaults, toByteString writes the fields in ascending number order,
 * and parse fills a given message's map from bytes. Only the varint and length-delimited wire
 * types are handled, and nested messages are stored in encoded form and decoded again on each
 * read.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

// Tink's proto messages in protobuf wire form: fields by number, varints as Long, the rest as bytes.
public abstract class TinkProtoMessage extends LogMessage {
    /**
     * A TreeMap, so encoding always comes out in ascending field-number order; not final, so that
     * clone can give the copy its own map.
     */
    private TreeMap<Integer, Object> fields = new TreeMap<>();

    /**
     * Ints become Long (varint), strings become UTF-8 bytes and nested messages become their
     * encoding; any other value goes in unchanged. Setting the same number again replaces the old
     * value.
     */
    protected final void set(int number, Object value) {
        if (value instanceof Integer) {
            value = ((Integer) value).longValue();
        } else if (value instanceof String) {
            value = new ProtoBytes(((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof TinkProtoMessage) {
            value = ((TinkProtoMessage) value).toByteString();
        }
        fields.put(number, value);
    }

    protected final int intField(int number) {
        Object value = fields.get(number);
        // A missing or length-delimited field reads as 0; intValue keeps only the low 32 bits.
        return value instanceof Long ? ((Long) value).intValue() : 0;
    }

    protected final ProtoBytes bytesField(int number) {
        Object value = fields.get(number);
        return value instanceof ProtoBytes ? (ProtoBytes) value : ProtoBytes.EMPTY;
    }

    protected final String stringField(int number) {
        return new String(bytesField(number).data, StandardCharsets.UTF_8);
    }

    // A nested message field, parsed into the given empty message (left empty if malformed).
    protected final <T extends TinkProtoMessage> T messageField(int number, T into) {
        // parse writes into the target as it reads, so any fields decoded before a bad tag stay in
        // it.
        try {
            return parse(bytesField(number), into);
        } catch (ProtoParseException e) {
            return into;
        }
    }

    public final ProtoBytes toByteString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            boolean varint = field.getValue() instanceof Long;
            // The tag is the field number shifted left by three, with the wire type in the low
            // bits: field 1 holding 150 encodes as 08 96 01, and field 2 holding "hi" as 12 02
            // followed by the two bytes.
            writeVarint(out, ((long) field.getKey() << 3) | (varint ? 0 : 2));
            if (varint) {
                writeVarint(out, (Long) field.getValue());
            } else {
                byte[] data = ((ProtoBytes) field.getValue()).data;
                writeVarint(out, data.length);
                out.write(data, 0, data.length);
            }
        }
        return new ProtoBytes(out.toByteArray());
    }

    protected static <T extends TinkProtoMessage> T parse(ProtoByteString bytes, T into) throws ProtoParseException {
        byte[] data = bytes.data;
        // Parsed fields go straight into the target's own map, so an existing entry with the same
        // number is replaced, and a number repeated in the input keeps its last value.
        TreeMap<Integer, Object> fields = ((TinkProtoMessage) into).fields;
        // A one-element array serves as the read position shared with readVarint, which advances
        // it.
        int[] at = {0};
        while (at[0] < data.length) {
            long tag = readVarint(data, at);
            int number = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            // Rejects number 0, and also a tag whose number overflows int into the negative.
            if (number <= 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            if (wireType == 0) {
                fields.put(number, readVarint(data, at));
            } else if (wireType == 2) {
                long length = readVarint(data, at);
                // The length is negative when the varint set the sign bit; the bound against the
                // remaining bytes stops the copy from running past the end.
                if (length < 0 || length > data.length - at[0]) {
                    throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
                }
                byte[] value = new byte[(int) length];
                System.arraycopy(data, at[0], value, 0, value.length);
                at[0] += value.length;
                fields.put(number, new ProtoBytes(value));
            } else {
                // Fixed-width types 1 and 5 and the group types are rejected, not skipped.
                throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }
        return into;
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits seven bits at a time, lowest first, with the top bit set on every byte but the
        // last; >>> shifts in zeros, so a negative value takes ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static long readVarint(byte[] data, int[] at) throws ProtoParseException {
        long result = 0;
        // Reads at most ten bytes (shifts 0 to 63); if the tenth byte is still flagged as
        // continuing, the varint is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (at[0] >= data.length) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = data[at[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        TinkProtoMessage copy = (TinkProtoMessage) super.clone();
        // super.clone would share the map, so the copy gets its own; the values in it stay shared.
        copy.fields = new TreeMap<>(fields);
        return copy;
    }

    @Override
    public String toString() {
        // Shows only the field numbers, as the class name followed by a list such as [1, 2]; the
        // values are left out.
        return getClass().getSimpleName() + fields.keySet();
    }
}
