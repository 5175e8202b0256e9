/*
 * Pairs a session store with a path. Both are fixed at construction, and the class has no
 * behaviour of its own.
 */
package unnamed;

// Where a write's server values are resolved against: the data the sync tree holds at path.
public final class OverwriteTarget {
    public final SessionStore store;
    public final DeltaPath path;

    public OverwriteTarget(SessionStore store, DeltaPath path) {
        this.store = store;
        this.path = path;
    }
}
