/*
 * Null equals only null; otherwise the first argument's equals decides, so an asymmetric equals
 * makes argument order matter.
 */
package unnamed;

/**
 * Null-safe equality check (Kotlin's Intrinsics.areEqual under the callers' name).
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
