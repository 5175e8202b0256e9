/*
 * Carries a key and a value plus completion fields. complete stores a result and marks success.
 * setSucceeded ends pending with whatever outcome it is given. setError only records the cause.
 */
package unnamed;

/**
 * A result waiting to be handed to its listeners: the key it belongs to and its value.
 */
public final class PendingResult {
    public final Object key;
    public final Object value;

    // As one result of a batch (a Host's FutureCallback): pending until its future is done, then
    // succeeded or failed with error.
    public boolean pending = true;
    public boolean succeeded;
    public Throwable error;
    // items still to come before it completes, and the value it completed with
    public int pendingCount;
    public Object result;

    public PendingResult(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public final void complete(Object value) {
        this.result = value;
        this.pending = false;
        this.succeeded = true;
    }

    public final boolean isPending() {
        return this.pending;
    }

    /**
     * Leaves pending and succeeded untouched, so isPending stays true until complete or
     * setSucceeded is called.
     */
    public final void setError(Throwable error) {
        this.error = error;
    }

    public final void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
        this.pending = false;
    }
}
