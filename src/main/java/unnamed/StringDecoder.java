/*
 * Decodes Base64 text with the standard or the URL-safe alphabet; malformed input throws
 * IllegalArgumentException.
 */
package unnamed;

import java.util.Base64;

// Base64 decoding of embedded key text; urlSafe picks the URL-safe alphabet.
public final class StringDecoder {
    private StringDecoder() {
    }

    public static byte[] decode(String text, boolean urlSafe) {
        return (urlSafe ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(text);
    }
}
