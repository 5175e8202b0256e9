/*
 * Checks the boxed value's runtime class: a Result.Failure yields its exception, and anything
 * else, null included, yields null.
 */
package unnamed;

import kotlin.Result;

// Kotlin's Result.exceptionOrNull on a boxed result value: the failure's exception, or null for a success.
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOf(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
