/*
 * A single int that starts at 0 and has no accessors, so callers use the field directly.
 */
package unnamed;

// The last error code, read and written under this object's lock.
public final class ErrorCodeHolder {
    public int code;
}
