/*
 * Registers the listener on the store as soon as the handle is built and unregisters it in remove.
 */
package unnamed;

// A matchpoint results read waiting on its database path; removing it drops the listener.
public final class RequestHandleImpl implements RequestHandle {
    public final DbReference store;
    public Object listener;

    public RequestHandleImpl(DbReference store, Object listener) {
        this.store = store;
        this.listener = listener;
        // The listener must be a SnapshotListener, or this cast throws ClassCastException before
        // the handle exists.
        store.addValueEventListener((SnapshotListener) listener);
    }

    @Override
    public void remove() {
        store.removeListener(listener);
    }
}
