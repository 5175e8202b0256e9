/*
 * Gathers static throw helpers so a call site raises a fixed exception type and message in one
 * call; every method except check(boolean, …) throws unconditionally, so code after such a call
 * never runs.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's throw helpers: a `when` with no matching branch, a failed check, an empty or
 * unmatched search. Each one throws.
 */
public final class Assertions {
    /**
     * fail(), unreachable(), noBranchMatched() and unexpected() all throw the same
     * NoWhenBranchMatchedException with no message.
     */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Keeps the original exception as the cause, so its stack trace survives.
     */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    // A short code in a stored record that names no known choice.
    public static void invalidCode() {
        throw new IllegalArgumentException("Invalid code");
    }

    public static void noMatch() {
        throw new IllegalArgumentException("No match");
    }

    public static void noMatchingElement() {
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    // The value reached a branch that takes none of its kind.
    public static void check(Object value, String prefix) {
        // Throws on every call, whatever the value: check(7, "Unknown kind ") fails with "Unknown
        // kind 7".
        throw new IllegalStateException(prefix + value);
    }

    public static void check(boolean expression, String format, Object arg) {
        // Throws only when expression is false; the format gets the single arg, so check(false,
        // "bad %s", x) reports "bad " followed by x.
        if (!expression) {
            throw new IllegalStateException(String.format(format, arg));
        }
    }

    public static void illegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void failWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void failWithType(Class type, String prefix) {
        // The type is appended through Class.toString, so the message ends with "class" or
        // "interface" and the type's name.
        throw new IllegalArgumentException(prefix + type);
    }

    public static void failOutOfBounds(String prefix, int size) {
        throw new IndexOutOfBoundsException(prefix + size);
    }

    public static void reportUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void reportCreationFailure(String prefix, Class modelClass, Exception cause) {
        // Wraps cause, so its stack trace stays attached to the message naming the model class.
        throw new RuntimeException(prefix + modelClass, cause);
    }
}
