/*
 * Fixed-argument wrappers over Kotlin's StringsKt. Every split matches case-sensitively with no
 * limit, and the search helpers are case-sensitive too. The pairs substringBefore and getPart, and
 * checkLimit and requireNonNegativeLimit, each do the same thing under two names.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers (StringsKt split, trim, contains, startsWith, isBlank,
 * substringBefore), under the names its callers use, with Kotlin's default arguments filled in:
 * case-sensitive, no split limit.
 */
public final class StringSplitter {
    public static List split(CharSequence text, String[] delimiters) {
        // Limit 0 means no limit; for example, split("a,b,,c", {","}) gives [a, b, , c], keeping
        // the empty piece.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * Split on single characters as compiled with default arguments; the mask is Kotlin's, and
     * ignoreCase and limit are always their defaults here.
     */
    public static List split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, String delimiter) {
        // Passing text as the missing-delimiter value is what returns the whole text:
        // substringBefore("a=b", "=") is "a", and for "ab" the result is "ab".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String getPart(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The check split makes on its limit before splitting; callers inline a split with limit 0. */
    public static void checkLimit(int limit) {
        // Throws IllegalArgumentException for a negative limit.
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }
}
