/*
 * A direct delegation: a list of 5 elements gives 5, and an iterable that is not a Collection
 * gives defaultSize without being iterated.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collectionSizeOrDefault: the size of a collection, or the given default for any other
 * iterable. Callers use it to size new lists and maps.
 */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
