/*
 * Callback interface for starting a query's fetch and for being told of a query.
 */
package unnamed;

// Starts and stops the server listens of the data tree's queries.
public interface Fetcher {
    void fetch(QueryParams params, ResponseCallback callback, Pipeline pipeline, Pipeline next);

    void onQuery(QueryParams params);
}
