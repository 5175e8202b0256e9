/*
 * Fixes its map at construction and returns that same map on every get; the values stay providers,
 * not resolved values.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// A graph entry giving a map of named providers, in the order they were put (Dagger's MapProviderFactory).
public final class ProviderMap implements Supplier {
    public static final int defaultSize = 0;
    public final Map contributions;

    public ProviderMap(LinkedHashMap contributions) {
        // An unmodifiable view over the given map, so later changes to that map still show.
        this.contributions = Collections.unmodifiableMap(contributions);
    }

    public static ProviderMapBuilder builder(int size) {
        return new ProviderMapBuilder(size);
    }

    @Override
    public Map get() {
        return contributions;
    }
}
