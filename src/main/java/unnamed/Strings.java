/*
 * Plain wrappers over String.replace and string concatenation.
 */
package unnamed;

/**
 * String helper the views call (Kotlin's StringsKt.replace under the callers' name).
 */
public final class Strings {
    private Strings() {
    }

    /** Replaces every occurrence of oldValue in text with newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        // Replaces left to right without rescanning, so replace("aaa", "aa", "b") gives "ba".
        return text.replace(oldValue, newValue);
    }

    // R8's outlined string joins: a + b + c, and prefix + number.
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String prefixNumber(long number, String prefix) {
        // prefixNumber(7, "n") gives "n7"; the number comes first in the argument list.
        return prefix + number;
    }
}
