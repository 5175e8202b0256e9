/*
 * Thin wrappers over String methods; all match case-sensitively and replace every occurrence, not
 * just the first.
 */
package unnamed;

/**
 * Kotlin's string helpers (StringsKt) as the callers use them: plain, case-sensitive.
 */
public final class StringText {
    private StringText() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static String replaceLiteral(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean isSame(String a, String b) {
        // Null-safe: two nulls are equal, and one null against a non-null is not.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
