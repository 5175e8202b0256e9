/*
 * Pairs a query reference with a delta path, both fixed at construction.
 */
package unnamed;

/**
 * A view of a query: its spec and the path it is at.
 */
public final class QueryParams {
    public final QueryReference spec;
    public final DeltaPath deltaPath;

    public QueryParams(QueryReference spec, DeltaPath deltaPath) {
        this.spec = spec;
        this.deltaPath = deltaPath;
    }
}
