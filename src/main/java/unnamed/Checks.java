/*
 * Collects static guards that throw standard exceptions on failure. The Kotlin-facing ones
 * delegate to Intrinsics, so their exceptions match those Kotlin code raises.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin Intrinsics (equality, lateinit and null checks) with Guava-style argument, state and
 * index checks. Every check that fails throws.
 */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Both uninitialized-property helpers call the same Intrinsics method, which throws
     * UninitializedPropertyAccessException naming the property.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * throwNullPointer, failNull, failState, failMismatch and fail always throw, so control never
     * continues past a call to them.
     */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull() {
        throw new NullPointerException();
    }

    public static void failState() {
        throw new IllegalStateException();
    }

    public static void failMismatch() {
        throw new IllegalArgumentException();
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /**
     * Reports a UTF-8 length too large for an int and puts the length in the message.
     */
    public static void failLength(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    public static void notNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    public static void notNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * For example, checkNonNegative(-1, "count") throws with "count cannot be negative but was:
     * -1"; zero passes.
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Valid indexes run from 0 to size - 1, so with size 0 every index throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * For example, checkElementIndex(5, 3) reports "index (5) must be in 0..2".
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + (size - 1));
        }
    }

    /**
     * Checks a half-open range [start, end) within size: (0, 3, 3) passes, (2, 1, 5) fails because
     * end < start, and (0, 4, 3) fails because end > size.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
