/*
 * Base for lite messages. dispatch turns WrapperConfig's numbered ops into dynamicMethod calls,
 * and parsePartialFrom reads protobuf wire format into a new message's unknown fields rather than
 * typed ones. readVarint and readFixed share a one-element position array, so each read moves the
 * cursor on for the next.
 */
package unnamed;

// Protobuf-lite's GeneratedMessageLite as most messages name it: WrapperConfig asked by MethodToInvoke.
public abstract class GeneratedMessage extends WrapperConfig {
    public abstract Object dynamicMethod(MethodToInvoke method, GeneratedMessage message);

    // WrapperConfig's op numbers are MethodToInvoke's ordinals plus one.
    @Override
    public Object dispatch(int op) {
        // Op 4 reaches values()[3] and op 5 reaches values()[4]; op 0 would index −1 and throw.
        return dynamicMethod(MethodToInvoke.values()[op - 1], null);
    }

    public static void registerDefaultInstance(Class messageClass, GeneratedMessage defaultInstance) {
        registerDefault(messageClass, defaultInstance);
    }

    public final Object createBuilder() {
        // The builder comes from op 5, that is, ordinal 4.
        return dispatch(5);
    }

    // The messages' schema strings are stripped, so a parse keeps every field it reads as unknown.
    public static GeneratedMessage parsePartialFrom(GeneratedMessage defaultInstance, ByteStrings data,
            ExtensionRegistryLookup registry) {
        // Op 4 gives the new message that the parsed fields are attached to.
        GeneratedMessage message = (GeneratedMessage) defaultInstance.dispatch(4);
        // Copies the whole input into one array so the readers can index it directly.
        byte[] bytes = new byte[data.size()];
        data.copyBytesTo(0, bytes, 0, bytes.length);
        UnknownFieldSetLite fields = new UnknownFieldSetLite(0, new int[0], new Object[0], true);
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            // The stored tag keeps both parts: field 3 with wire type 2 reads as 26, and 26 & 7 is
            // 2.
            int tag = (int) readVarint(bytes, pos);
            switch (tag & 7) {
                case 0:
                    // Wire type 0 stores a varint value.
                    fields.storeField(tag, readVarint(bytes, pos));
                    break;
                case 1:
                    // Wire type 1 stores eight little-endian bytes.
                    fields.storeField(tag, readFixed(bytes, pos, 8));
                    break;
                case 2:
                    int length = (int) readVarint(bytes, pos);
                    // A negative length comes from a varint too large for int; both that and a
                    // length running past the end throw before any copy.
                    if (length < 0 || pos[0] + length > bytes.length) {
                        throw new IllegalArgumentException("Truncated message");
                    }
                    fields.storeField(tag, ByteStrings.copyFrom(bytes, pos[0], length));
                    pos[0] += length;
                    break;
                case 5:
                    // Wire type 5 stores four bytes, cast to int.
                    fields.storeField(tag, (int) readFixed(bytes, pos, 4));
                    break;
                default:
                    // Wire types 3, 4, 6 and 7 are rejected.
                    throw new IllegalArgumentException("Unsupported wire type in tag " + tag);
            }
        }
        // Marked not mutable only after every field has been stored.
        fields.isMutable = false;
        message.unknownFields = fields;
        return message;
    }

    // A mutable copy to add to, as a message makes before changing a shared or frozen list.
    public static IntValueList mutableCopy(IntValueList list) {
        // Holds the same values in a new list, so adding to it leaves the source untouched.
        IntValueArrayList copy = new IntValueArrayList(true);
        copy.addAll(list);
        return copy;
    }

    // Every field is optional for a message read this way, so any parsed message is initialized.
    public static void checkMessageInitialized(GeneratedMessage message) {
    }

    private static long readVarint(byte[] bytes, int[] pos) {
        long value = 0;
        // Reads seven bits per byte, low group first, for at most ten bytes (shift 63 is the last
        // group); bytes 0xAC 0x02 give 44 + (2 << 7) = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            // Input that ends in the middle of a varint throws rather than returning a partial
            // value.
            if (pos[0] >= bytes.length) {
                throw new IllegalArgumentException("Truncated message");
            }
            byte b = bytes[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    private static long readFixed(byte[] bytes, int[] pos, int size) {
        // Checks the whole width before reading any byte.
        if (pos[0] + size > bytes.length) {
            throw new IllegalArgumentException("Truncated message");
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Little-endian: bytes 01 00 00 00 give 1.
            value |= (long) (bytes[pos[0]++] & 0xff) << (8 * i);
        }
        return value;
    }
}
