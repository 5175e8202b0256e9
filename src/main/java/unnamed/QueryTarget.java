/*
 * Immutable holder: the path is set once by the constructor and never reassigned.
 */
package unnamed;

/** A query: the path it reads. */
public final class QueryTarget {
    public final IndexPath path;

    public QueryTarget(IndexPath path) {
        this.path = path;
    }
}
