/*
 * Holds a single SessionState reference, fixed at construction.
 */
package unnamed;

// Owns the session whose events deferred callbacks emit.
public final class DeferredOwner {
    public final SessionState state;

    public DeferredOwner(SessionState state) {
        this.state = state;
    }
}
