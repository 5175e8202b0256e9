/*
 * Holds, for each preference file name, the set of keys watched in that file; the map starts empty
 * and is filled by callers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// An ads SDK listener of preference keys: preference file name -> the keys it watches there.
public class TopicSubscriber {
    public final Map<String, Set<String>> topics = new HashMap<>();
}
