/*
 * Immutable pair of a database object and the kind byte that selects its role.
 */
package unnamed;

/**
 * A database helper whose kind byte selects its role; kind 6 is the work-tag DAO's insertion
 * adapter.
 */
public final class CursorSource {
    public final Object database;
    public final byte kind;

    public CursorSource(Object database, byte kind) {
        this.database = database;
        this.kind = kind;
    }
}
