/*
 * get rebuilds the map on each call: every provider is asked again, so values are fresh per call
 * unless the providers themselves cache.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// A graph entry giving a map of named values, each provider asked when the map is got (Dagger's MapFactory).
public final class LazyProviderMap implements Supplier {
    public final Map contributions;

    public LazyProviderMap(LinkedHashMap contributions) {
        // Stored behind an unmodifiable view, so get cannot change it; the keys keep the
        // LinkedHashMap's order.
        this.contributions = Collections.unmodifiableMap(contributions);
    }

    @Override
    public Map get() {
        LinkedHashMap result = MapSizes.newLinkedHashMap(contributions.size());
        for (Object entry : contributions.entrySet()) {
            Map.Entry contribution = (Map.Entry) entry;
            // Every value must be an ItemSet, or the cast throws ClassCastException.
            result.put(contribution.getKey(), ((ItemSet) contribution.getValue()).get());
        }
        return Collections.unmodifiableMap(result);
    }
}
