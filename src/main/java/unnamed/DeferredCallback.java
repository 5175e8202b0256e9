/*
 * Defers an emit to the session's event sink until the task is run.
 */
package unnamed;

// Emits the id and payload unless the pending request has already finished
public final class DeferredCallback implements Runnable {

    public final DeferredOwner owner;
    public final long id;
    public final String payload;

    public DeferredCallback(DeferredOwner owner, long requestSequence, String payload) {
        super();
        this.owner = owner;
        this.id = requestSequence;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // State is read at run time, not at construction, so a request that finishes between
        // scheduling and running suppresses the emit.
        SessionState state = this.owner.state;

        PendingRequest pending = state.pendingRequest;
        // The emit also happens when no request is pending at all.
        if (pending == null || !pending.finished.get()) {
            EventSink sink = (EventSink) state.eventTarget.sink;
            sink.emit(this.id, this.payload);
        }
    }
}
