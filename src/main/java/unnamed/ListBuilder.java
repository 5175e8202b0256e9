/*
 * Gathers providers into two lists and hands both to a ProviderList when build is called; add and
 * addAll are aliases for addProvider and addCollectionProvider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Collects the single and collection providers of a ProviderList.
public final class ListBuilder {
    public final List<Provider2> individualProviders;
    public final List<Provider2> collectionProviders;

    public ListBuilder(int individualProviderSize, int collectionProviderSize) {
        // The sizes are only initial capacities; both lists start empty and grow past them.
        this.individualProviders = new ArrayList<>(individualProviderSize);
        this.collectionProviders = new ArrayList<>(collectionProviderSize);
    }

    public final void addProvider(Provider2 provider) {
        individualProviders.add(provider);
    }

    public final void addCollectionProvider(Provider2 provider) {
        collectionProviders.add(provider);
    }

    // ServiceRegistry's names for the two adds.
    public final void add(Provider2 provider) {
        addProvider(provider);
    }

    /**
     * Despite its name, addAll appends the single provider it is given to the collection-provider
     * list.
     */
    public final void addAll(Provider2 provider) {
        addCollectionProvider(provider);
    }

    public final ProviderList build() {
        return new ProviderList(individualProviders, collectionProviders);
    }
}
