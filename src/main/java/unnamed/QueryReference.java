/*
 * Holds the one index filter it was built with; it cannot be replaced.
 */
package unnamed;

/**
 * A query at a place in the data tree, by the index filter it orders children by.
 */
public final class QueryReference {
    public final IndexFilter indexSpec;

    public QueryReference(IndexFilter indexSpec) {
        this.indexSpec = indexSpec;
    }
}
