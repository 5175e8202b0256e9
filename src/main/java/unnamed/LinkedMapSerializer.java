/*
 * A map factory whose get calls get on each ItemSet in the inherited contributions map and returns
 * the results under the same keys in an unmodifiable map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LinkedMapSerializer extends MapFactoryBase {

    public static final int INITIAL_STATE = 0;

    static {
        // Runs once at class load and passes the empty map to Provider3.create; the result is not
        // kept.
        Provider3.create(Collections.EMPTY_MAP);
    }

    public static StateWrapper wrap(int state) {
        return new StateWrapper(state);
    }

    @Override
    public final Map get() {
        Map source = this.contributions;
        // Sized for the source's entry count, since every entry is copied.
        Map result = CollectionUtil.newMapWithExpectedSize(source.size());
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            result.put(entry.getKey(), ((ItemSet) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(result);
    }

    public LinkedMapSerializer(LinkedHashMap initialState) {
        super(initialState);
    }
}
