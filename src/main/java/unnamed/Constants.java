/*
 * Null-tolerant equality: two nulls are equal; otherwise the first value's equals decides.
 */
package unnamed;

/**
 * Shared helpers: Kotlin's equality check.
 */
public final class Constants {

    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
