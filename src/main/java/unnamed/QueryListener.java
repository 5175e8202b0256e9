/*
 * Each listener makes its own ListenedQuery when constructed.
 */
package unnamed;

// A listener of a query's events.
public class QueryListener {
    public final ListenedQuery query = new ListenedQuery();
}
