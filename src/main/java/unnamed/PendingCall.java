/*
 * A mutable record of one call's name, cancel and done flags, timestamp and error, which start as
 * false, 0 and null.
 */
package unnamed;

public final class PendingCall {

    public String name;

    public boolean isCancelled = false;

    public boolean isDone = false;

    public long timestamp = 0;

    public CallError error = null;
}
