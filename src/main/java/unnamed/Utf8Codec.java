/*
 * Picks a UTF-8 processor once at class load and routes encoding and decoding to it based on
 * whether a ByteBuffer is array-backed, direct or neither. It also computes the encoded byte
 * length of a string and packs the bytes of an unfinished multi-byte sequence into one int state,
 * or -1 when they cannot begin a valid one.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public abstract class Utf8Codec {

    public static final AdsSettings processor;

    static {
        // The first processor is used only when both MemoryAccess flags are true and the platform
        // is not restricted; otherwise SafeProcessor is used.
        processor = MemoryAccess.ARRAY_ACCESS && MemoryAccess.BUFFER_ACCESS && !PlatformInfo.isRestricted()
                ? new com.google.protobuf.j2()
                : new SafeProcessor();
    }

    /**
     * Returns -1 when the first byte is above -12 or the next above -65; otherwise the bytes are
     * packed with the first in the low bits, so (-16, -112) gives 28656.
     */
    public static int partialTwoByte(int b1, int b2) {
        if (b1 > -12 || b2 > -65) {
            return -1;
        }
        return b1 ^ (b2 << 8);
    }

    public static int partialThreeByte(int b1, int b2, int b3) {
        if (b1 > -12 || b2 > -65 || b3 > -65) {
            return -1;
        }
        return b1 ^ ((b2 << 8) ^ (b3 << 16));
    }

    public static int partialSequence(
            int incompleteState,
            int p,
            int remaining,
            ByteBuffer buffer) {
        // remaining counts the bytes left after the first one; any count above two throws
        // AssertionError.
        switch (remaining) {
            case 0:
                return incompleteState > -12 ? -1 : incompleteState;
            case 1:
                return partialTwoByte(incompleteState, buffer.get(p));
            case 2:
                return partialThreeByte(incompleteState, buffer.get(p), buffer.get(p + 1));
            default:
                throw new AssertionError();
        }
    }

    public static int partialArraySequence(byte[] bytes, int p, int limit) {
        // Same as partialSequence, but the first byte is the one just before p in the array.
        byte b = bytes[p - 1];
        switch (limit - p) {
            case 0:
                return b > -12 ? -1 : b;
            case 1:
                return partialTwoByte(b, bytes[p]);
            case 2:
                return partialThreeByte(b, bytes[p], bytes[p + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static int encodedLength(String sequence) {
        int accumulated = sequence.length();
        int i = 0;
        // The ASCII prefix is skipped: each such char is one byte, already counted because length
        // starts at the char count.
        while (i < accumulated && sequence.charAt(i) < 128) {
            i++;
        }
        int length = accumulated;
        while (i < accumulated) {
            char c2 = sequence.charAt(i);
            if (c2 < 2048) {
                // (127 - c2) >>> 31 is 1 for chars 128 to 2047 and 0 for ASCII, so é (233) adds 1
                // and costs two bytes.
                length += (127 - c2) >>> 31;
            } else {
                int localLength = sequence.length();
                int index = 0;
                while (i < localLength) {
                    char c3 = sequence.charAt(i);
                    if (c3 < 2048) {
                        index += (127 - c3) >>> 31;
                    } else {
                        // From the first char at 2048 or above, the rest is counted here: such
                        // chars add 2, so the euro sign costs 3 bytes, and a valid surrogate pair
                        // adds 2 while skipping its second half, giving four bytes; a lone
                        // surrogate throws UnpairedSurrogateException.
                        index += 2;
                        if (55296 <= c3 && c3 <= 0xDFFF) {
                            if (Character.codePointAt(sequence, i) < 65536) {
                                throw new UnpairedSurrogateException(i, localLength);
                            }
                            i++;
                        }
                    }
                    i++;
                }
                length += index;
                break;
            }
            i++;
        }
        // A total below the char count can only mean the int wrapped, so the true length is passed
        // to Checks.failLength as an unsigned value.
        if (length >= accumulated) {
            return length;
        }
        long unsignedLength = length + 4294967296L;
        Checks.failLength(unsignedLength);
        return 0;
    }

    public static String decodeUtf8(ByteBuffer buffer, int position, int size)
            throws InvalidProtocolBufferException {
        AdsSettings processor = Utf8Codec.processor;
        processor.getClass();
        if (buffer.hasArray()) {
            // Array-backed buffers are read from the backing array, with position shifted by
            // arrayOffset.
            int offset = buffer.arrayOffset();
            return processor.decodeArray(buffer.array(), offset + position, size);
        } else if (buffer.isDirect()) {
            return processor.decodeDirect(buffer, position, size);
        } else {
            return AdsSettings.decodeBuffer(buffer, position, size);
        }
    }

    public static void encodeUtf8(String sequence, ByteBuffer buffer) {
        AdsSettings processor = Utf8Codec.processor;
        processor.getClass();
        if (buffer.hasArray()) {
            int offset = buffer.arrayOffset();
            int position = buffer.position() + offset;
            int limit = buffer.remaining();
            int encodedEnd = processor.encodeArray(sequence, buffer.array(), position, limit);
            // encodeArray returns an end index in the backing array, so the offset is removed
            // before moving the buffer's position.
            buffer.position(encodedEnd - offset);
        } else if (buffer.isDirect()) {
            processor.encodeDirect(sequence, buffer);
        } else {
            AdsSettings.encodeBuffer(sequence, buffer);
        }
    }
}
