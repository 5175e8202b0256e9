/*
 * Ints.tryParse also gives null for text out of int range, such as 9999999999.
 */
package unnamed;

import com.google.common.primitives.Ints;

// Parses a system property's text as an integer; null when it is not one.
public final class ValueParser {
    public static Integer parse(String text) {
        return Ints.tryParse(text);
    }
}
