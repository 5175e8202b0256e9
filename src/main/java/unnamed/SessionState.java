/*
 * pendingRequest starts null; each state creates its own EventTarget.
 */
package unnamed;

// A session's state: the request in flight (if any) and where its events go.
public final class SessionState {
    public PendingRequest pendingRequest;
    public final EventTarget eventTarget = new EventTarget();
}
