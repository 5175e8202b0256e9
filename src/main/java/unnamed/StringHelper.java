/*
 * A single shared int, zero until some caller assigns it.
 */
package unnamed;

// String helper state; TypedTaskSource reads it so the class is initialised first.
public final class StringHelper {
    public static int flags;
}
