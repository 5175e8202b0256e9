/*
 * Fills a LinkedHashMap through chained put calls and hands that same map to ProviderMap.
 */
package unnamed;

import java.util.LinkedHashMap;

// Collects the named providers of a ProviderMap.
public final class ProviderMapBuilder {
    public final LinkedHashMap contributions;

    public ProviderMapBuilder(int size) {
        this.contributions = MapSizes.newLinkedHashMap(size);
    }

    public final ProviderMapBuilder put(Object key, ItemSet provider) {
        // A repeated key replaces the provider but keeps its first position in the order.
        contributions.put(key, provider);
        return this;
    }

    /**
     * Identical to put.
     */
    public final ProviderMapBuilder putFactory(Object key, ItemSet provider) {
        return put(key, provider);
    }

    public final ProviderMap build() {
        return new ProviderMap(contributions);
    }
}
