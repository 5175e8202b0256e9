/*
 * Tracked queries are kept in insertion order. Saving one whose id is already present replaces it
 * but keeps its first position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// The data-tree cache's tracked queries by id.
public class QueryTracker {
    public final Map<Long, TrackedQuery> queries = new LinkedHashMap<>();

    public void saveTrackedQuery(TrackedQuery query) {
        queries.put(query.id, query);
    }
}
