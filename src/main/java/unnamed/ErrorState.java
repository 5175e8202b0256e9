/*
 * A single mutable int field that is 0 until it is set.
 */
package unnamed;

// The error code of an ad load; callers lock it while they read it.
public final class ErrorState {
    public int errorCode;
}
