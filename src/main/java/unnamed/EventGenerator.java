/*
 * An immutable bundle of a kind byte, a query, a snapshot and a flag, where the kind says which
 * form the carried data takes.
 */
package unnamed;

/**
 * What an event carries; the kind byte selects its form (kind 7: a data snapshot of a query).
 */
public final class EventGenerator {
    public final byte kind;
    public final QueryFilter query;
    public final IndexedSnapshot snapshot;
    public final boolean flag;

    public EventGenerator(byte kind, QueryFilter query, IndexedSnapshot snapshot, boolean flag) {
        this.kind = kind;
        this.query = query;
        this.snapshot = snapshot;
        this.flag = flag;
    }
}
