/*
 * Immutable record of one cached query: its id, its spec, its last-use time, and whether it is
 * complete and active.
 */
package unnamed;

// A query the data-tree cache keeps track of: id, spec, last use, whether complete and active.
public final class TrackedQuery {
    public final long id;
    public final Object spec;
    public final long lastUse;
    public final boolean complete;
    public final boolean active;

    public TrackedQuery(long id, Object spec, long lastUse, boolean complete, boolean active) {
        this.id = id;
        this.spec = spec;
        this.lastUse = lastUse;
        this.complete = complete;
        this.active = active;
    }
}
