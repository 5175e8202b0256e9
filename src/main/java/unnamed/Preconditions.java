/*
 * Static throw helpers grouped by the exception they raise. NoWhenBranchMatchedException marks
 * impossible branches, IllegalStateException marks failed checks, NullPointerException marks
 * missing values and IllegalArgumentException marks bad arguments. Every method throws, except
 * checkNotNull when given a non-null reference.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin and Guava throw helpers: required views and values, failed checks, unexpected branches.
 * Each failing call throws.
 */
public final class Preconditions {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static void failRequired(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Both throwError and reportNull throw NullPointerException carrying the message, not an
     * Error.
     */
    public static void throwError(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void invalidArgument() {
        throw new IllegalArgumentException();
    }

    // A failed task's exception, passed on unchecked.
    public static void propagate(Object exception) {
        // The argument must be a Throwable or null; anything else makes the cast throw
        // ClassCastException instead.
        throw new IllegalStateException((Throwable) exception);
    }
}
