/*
 * Static helpers shared by its callers and its subclass: string search and split with Kotlin's
 * defaults, empty checks, SQL-name quoting, array-to-set or array-to-list conversion, and a bit
 * mix of an int hash. The set from toSet keeps first-seen order and drops duplicates.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * A grab-bag of static helpers its callers share: Kotlin's string searches, split and set/list
 * builders, Guava's hash smear, and the quoting of SQL names. Not final: ArrayUtils2 extends it,
 * as Kotlin's facade classes extend one another, and reaches toList through it.
 */
public class StringUtils {
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static int indexOfAnyChar(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** indexOf as compiled with default arguments; bit 2 of the mask leaves ignoreCase false. */
    public static int indexOfString(CharSequence text, String string, int startIndex, int mask) {
        // mask is not read; matching is always case-sensitive.
        return StringsKt.indexOf(text, string, startIndex, false);
    }

    public static boolean regionMatchesAt(CharSequence text, int offset, CharSequence other, int otherOffset,
                                          int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, offset, other, otherOffset, length, ignoreCase);
    }

    /**
     * Both null and "" count as empty; a string of spaces does not.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The name between two quote marks, as in `name`. */
    public static String quote(char open, String close, String name) {
        // quote('`', "`", "name") gives `name`.
        return open + name + close;
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static Set setOf(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    /** Guava's Hashing.smear: spreads hash bits so a power-of-two table uses the high bits too. */
    public static int smear(int hashCode) {
        // Integer multiplication wraps on overflow, which the mixing depends on; the rotate moves
        // low bits high before the second multiply.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
