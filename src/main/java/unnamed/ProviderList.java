/*
 * Resolves its providers afresh on each get into a new unmodifiable set, so values are not cached
 * between calls.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// A provider of a set: the values of its single providers plus the elements of its collection providers.
public final class ProviderList implements Provider2 {
    public final List<Provider2> individualProviders;
    public final List<Provider2> collectionProviders;

    public ProviderList(List<Provider2> individualProviders, List<Provider2> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    public static ListBuilder builder(int individualProviderSize, int collectionProviderSize) {
        return new ListBuilder(individualProviderSize, collectionProviderSize);
    }

    public final Set getProviders() {
        return get();
    }

    @Override
    public final Set get() {
        // A HashSet: order is lost and equal values collapse; e.g. a single provider giving a and
        // a collection giving [a, b] yield {a, b}.
        HashSet result = new HashSet();
        for (Provider2 provider : individualProviders) {
            result.add(provider.get());
        }
        for (Provider2 provider : collectionProviders) {
            // Each collection provider must return a Collection; a null result makes addAll throw
            // NullPointerException.
            result.addAll((Collection) provider.get());
        }
        return Collections.unmodifiableSet(result);
    }
}
