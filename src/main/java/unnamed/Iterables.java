/*
 * Three names for one call. When the iterable is a Collection, each returns its size and ignores
 * the default. For example, a three-element list with default 10 gives 3, while a plain
 * non-collection iterable gives 10.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collectionSizeOrDefault under the names its callers use: the size of a collection, or
 * the given default for any other iterable. Callers use it to size new lists.
 */
public final class Iterables {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeHint(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
