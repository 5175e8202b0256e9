/*
 * Encodes strings to UTF-8 into a caller-supplied byte range and checks whether a byte range holds
 * well-formed UTF-8. encodeUtf8 writes bytes directly and falls back to String.getBytes only when
 * it meets a surrogate outside a valid pair; isValidUtf8 reads bytes as signed Java values, so
 * every lead and continuation limit appears as a negative number.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8 {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Reading the field makes sure EncodingSupport is initialized first.
        int state = EncodingSupport.state;
    }

    /**
     * Writes str from out[offset] using at most maxLength bytes and returns the index just past
     * the last byte written; output that does not fit ends in ArrayIndexOutOfBoundsException.
     */
    public static int encodeUtf8(String str, byte[] out, int offset, int maxLength) {
        int length = str.length();
        int limit = offset + maxLength;
        int index = 0;
        // Leading ASCII characters are copied directly.
        while (index < length && index + offset < limit) {
            char c = str.charAt(index);
            if (c >= 128) {
                break;
            }
            out[index + offset] = (byte) c;
            index++;
        }
        if (index == length) {
            // All-ASCII input takes one byte per char, so the end is offset plus length.
            return offset + length;
        }
        int pos = offset + index;
        for (; index < length; index++) {
            char c = str.charAt(index);
            if (c < 128 && pos < limit) {
                out[pos] = (byte) c;
                pos++;
            } else if (c < 2048 && pos <= limit - 2) {
                // Two-byte form: the byte cast keeps the 110 lead bits and the top five payload
                // bits, so 'é' (233) becomes 0xC3 then 0xA9.
                out[pos] = (byte) ((c >>> 6) | 960);
                out[pos + 1] = (byte) ((c & 63) | 128);
                pos += 2;
            } else if ((c < 55296 || c > 57343) && pos <= limit - 3) {
                out[pos] = (byte) ((c >>> 12) | 480);
                out[pos + 1] = (byte) (((c >>> 6) & 63) | 128);
                out[pos + 2] = (byte) ((c & 63) | 128);
                pos += 3;
            } else if (pos <= limit - 4) {
                index++;
                if (index != str.length()) {
                    char low = str.charAt(index);
                    if (Character.isSurrogatePair(c, low)) {
                        int codePoint = Character.toCodePoint(c, low);
                        out[pos] = (byte) ((codePoint >>> 18) | 240);
                        out[pos + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                        out[pos + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                        out[pos + 3] = (byte) ((codePoint & 63) | 128);
                        pos += 4;
                        continue;
                    }
                }
                // An unpaired surrogate makes the whole string be re-encoded by String.getBytes
                // and copied from offset, replacing anything already written.
                byte[] encoded = str.getBytes(StandardCharsets.UTF_8);
                int encodedLength = encoded.length;
                if (encodedLength > maxLength) {
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                System.arraycopy(encoded, 0, out, offset, encodedLength);
                return offset + encodedLength;
            } else {
                // Out of room: an unpaired surrogate still takes the getBytes fallback, which may
                // need fewer bytes; anything else throws.
                if (c >= 55296 && c <= 57343) {
                    index++;
                    if (index == str.length() || !Character.isSurrogatePair(c, str.charAt(index))) {
                        byte[] encoded2 = str.getBytes(StandardCharsets.UTF_8);
                        int encodedLength2 = encoded2.length;
                        if (encodedLength2 > maxLength) {
                            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                        }
                        System.arraycopy(encoded2, 0, out, offset, encodedLength2);
                        return offset + encodedLength2;
                    }
                }
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            }
        }
        return pos;
    }

    /**
     * Checks bytes from index up to but not including limit; a sequence cut off by limit counts as
     * invalid, and an empty range is valid.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        while (index < limit) {
            if (bytes[index] >= 0) {
                index++;
                continue;
            }
            while (index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                if (first < 0) {
                    if (first < -32) {
                        // Two-byte sequence.
                        if (next >= limit) {
                            return false;
                        }
                        // -62 is 0xC2, since lower leads would be overlong, and a continuation
                        // byte must be at most -65, that is 0xBF.
                        if (first >= -62) {
                            index += 2;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                        return false;
                    }
                    if (first < -16) {
                        // Three-byte sequence.
                        if (next >= limit - 1) {
                            return false;
                        }
                        int third = index + 2;
                        byte second = bytes[next];
                        if (second <= -65) {
                            // After lead 0xE0 a second byte below 0xA0 is overlong; after 0xED one
                            // at or above 0xA0 would encode a surrogate.
                            if (first == -32 && second < -96) {
                                return false;
                            }
                            if (first == -19 && second >= -96) {
                                return false;
                            }
                            index += 3;
                            if (bytes[third] <= -65) {
                                continue;
                            }
                        }
                        return false;
                    }
                    // Four-byte sequence.
                    if (next >= limit - 2) {
                        return false;
                    }
                    int third = index + 2;
                    int second = bytes[next];
                    if (second <= -65) {
                        // Adding 112 to the second byte and the lead shifted left 28 lets one
                        // shift reject overlong forms, code points above U+10FFFF and leads above
                        // 0xF4: lead 0xF0 with 0x80 sums to -16 and fails, and 0xF4 with 0x90 sums
                        // to 0x40000000 and fails.
                        second += 112;
                        if ((second + (first << 28)) >> 30 == 0) {
                            int fourth = index + 3;
                            if (bytes[third] <= -65) {
                                index += 4;
                                if (bytes[fourth] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                    return false;
                }
                index = next;
            }
            return true;
        }
        return true;
    }
}
