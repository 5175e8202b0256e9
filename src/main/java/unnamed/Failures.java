/*
 * Static helpers whose void signatures let a call site end in a throw without writing one itself.
 * Several of them share the same exception type and message rule, so pick a helper by the
 * exception it throws rather than by its name.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin throw helpers (missing views, `when` with no branch, failed requirements) and a few
 * library ones. Each call throws, except unexpected, which hands back the exception to throw.
 */
public final class Failures {
    /**
     * Behaves the same as nullPointer, raise(String) and raiseMissing: a NullPointerException with
     * the given message.
     */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Throws IllegalStateException with no message.
     */
    public static void unsupportedState() {
        throw new IllegalStateException();
    }

    /**
     * The no-argument raise throws IllegalArgumentException, whereas raise(String) throws
     * NullPointerException.
     */
    public static void raise() {
        throw new IllegalArgumentException();
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void raiseMissing(String message) {
        throw new NullPointerException(message);
    }

    /**
     * raiseWithMessage, failWithMessage and fail(String) all throw IllegalStateException with the
     * message unchanged.
     */
    public static void raiseWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The message is the prefix followed by the value's string form: a prefix of "bad: " and the
     * value 3 give "bad: 3", and a null value appends "null".
     */
    public static void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /**
     * rejectUri and failForUri both throw IllegalArgumentException whose message is the prefix
     * followed by the uri.
     */
    public static void rejectUri(Object uri, String prefix) {
        throw new IllegalArgumentException(prefix + uri);
    }

    public static void failForUri(Object uri, String prefix) {
        throw new IllegalArgumentException(prefix + uri);
    }

    public static void illegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Wraps any throwable, checked or not, as the cause of a new RuntimeException.
     */
    public static void rethrow(Throwable cause) {
        throw new RuntimeException(cause);
    }

    // The callers expect no element at all; the one found is named in the message.
    public static RuntimeException unexpected(Iterator iterator) {
        // Calls next exactly once, which advances the iterator; on an exhausted iterator next
        // throws instead, per the Iterator contract a NoSuchElementException.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
