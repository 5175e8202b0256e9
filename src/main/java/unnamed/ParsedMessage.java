/*
 * Decodes protocol-buffer wire format by hand. It keeps every length-delimited field 1 as a UTF-8
 * string and steps over all other fields by their wire type. The helpers share one position
 * through an array, and any read past the end throws InvalidProtocolBufferException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// A flag-update message: the config packages it names (its repeated string field 1).
public final class ParsedMessage {
    public final List<String> values;

    public ParsedMessage(List<String> values) {
        this.values = values;
    }

    public Collection getValues() {
        return values;
    }

    // Reads field 1's strings and skips every other field.
    public static ParsedMessage parseFrom(byte[] bytes, ExtensionRegistryLookup registry) throws InvalidProtocolBufferException {
        List<String> values = new ArrayList<>();
        // A one-element array lets readVarint and skip advance the caller's position.
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = readVarint(bytes, pos);
            // The low three bits are the wire type, and the tag shifted right by three is the
            // field number. For example, tag 10 is field 1 with type 2.
            switch ((int) (tag & 7)) {
                case 0:
                    readVarint(bytes, pos);
                    break;
                case 1:
                    skip(bytes, pos, 8);
                    break;
                case 2: {
                    long length = readVarint(bytes, pos);
                    // Bad lengths are rejected before the String is built, so it never reads past
                    // the array.
                    if (length < 0 || pos[0] + length > bytes.length) {
                        throw new InvalidProtocolBufferException("Truncated message");
                    }
                    // Only field 1 with type 2 is kept; other fields are stepped over.
                    if ((tag >>> 3) == 1) {
                        values.add(new String(bytes, pos[0], (int) length, StandardCharsets.UTF_8));
                    }
                    pos[0] += (int) length;
                    break;
                }
                case 5:
                    skip(bytes, pos, 4);
                    break;
                // Types 3, 4, 6 and 7 stop parsing with an exception.
                default:
                    throw new InvalidProtocolBufferException("Unsupported wire type in tag " + tag);
            }
        }
        return new ParsedMessage(values);
    }

    private static long readVarint(byte[] bytes, int[] pos) throws InvalidProtocolBufferException {
        long value = 0;
        // Reads seven bits per byte, low group first, for up to ten bytes. For example, AC 02
        // gives 44 + 2*128 = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new InvalidProtocolBufferException("Truncated message");
            }
            byte b = bytes[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        // Ten bytes that all have the continuation bit set throw instead of reading on.
        throw new InvalidProtocolBufferException("Malformed varint");
    }

    private static void skip(byte[] bytes, int[] pos, int size) throws InvalidProtocolBufferException {
        if (pos[0] + size > bytes.length) {
            throw new InvalidProtocolBufferException("Truncated message");
        }
        pos[0] += size;
    }
}
