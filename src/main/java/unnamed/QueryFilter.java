/*
 * Pairs a query with a path, both fixed at construction.
 */
package unnamed;

/**
 * A query seen at a path.
 */
public final class QueryFilter {
    public final QueryReference query;
    public final DeltaPath path;

    public QueryFilter(QueryReference query, DeltaPath path) {
        this.query = query;
        this.path = path;
    }
}
