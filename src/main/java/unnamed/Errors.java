/*
 * Each helper throws at once with the given message: three throw IllegalStateException, one throws
 * IllegalArgumentException and two throw NullPointerException. None of them returns normally, but
 * since they are declared void, the compiler still treats the code after a call as reachable.
 */
package unnamed;

/**
 * Kotlin's error/require/check throw helpers. Each call throws.
 */
public final class Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
