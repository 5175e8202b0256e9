/*
 * Static wrappers that forward to Kotlin's CollectionsKt and ArraysKt, with the count or index
 * moved in front of the collection. Several names are aliases of one operation, while plus,
 * zipReversed and joinToString carry logic of their own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection operations (CollectionsKt take, drop, first, last, plus, sorted, toList,
 * joinToString and friends), under the names its callers use. Count arguments come first.
 */
public final class CollectionUtils {
    public static List take(int count, Iterable iterable) {
        // CollectionsKt.take throws IllegalArgumentException for a negative count; a count larger
        // than the size gives the whole sequence as a list.
        return CollectionsKt.take(iterable, count);
    }

    public static List drop(int count, Iterable iterable) {
        return CollectionsKt.drop(iterable, count);
    }

    public static List dropLast(int count, List list) {
        // Keeps the first size-minus-count elements, so dropping 2 from [a, b, c] leaves [a].
        return CollectionsKt.dropLast(list, count);
    }

    public static Object first(Iterable iterable) {
        // first and last throw NoSuchElementException on an empty iterable; firstOrNull returns
        // null instead.
        return CollectionsKt.first(iterable);
    }

    public static Object firstElement(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object last(Iterable iterable) {
        return CollectionsKt.last(iterable);
    }

    public static Object lastElement(Iterable iterable) {
        return CollectionsKt.last(iterable);
    }

    public static Object getOrNull(int index, List list) {
        // An index out of range, negative ones included, gives null instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        // When the added elements are not a Collection, the capacity assumes 10 of them, so a list
        // of 3 plus such an iterable starts at capacity 13.
        ArrayList result = new ArrayList(collection.size() + CollectionsKt.collectionSizeOrDefault(elements, 10));
        result.addAll(collection);
        // The collection's elements come first, then the added ones in iteration order; neither
        // input is changed.
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static ArrayList plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    public static List plusElement(Collection collection, Object element) {
        return plus(collection, element);
    }

    public static List combine(Collection collection, Iterable elements) {
        return plus(collection, elements);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List sorted(Iterable iterable) {
        // Needs Comparable elements; the sort is stable, so equal elements keep their order.
        return CollectionsKt.sorted(iterable);
    }

    public static List sorted(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List sortedCopy(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static ArrayList toMutableList(Collection collection) {
        // Always a new ArrayList, so later changes to it leave the source unchanged.
        return new ArrayList(collection);
    }

    public static Set toSet(Iterable iterable) {
        // Kotlin's toSet drops duplicates and keeps the order in which elements were first seen.
        return CollectionsKt.toSet(iterable);
    }

    /**
     * Kotlin's other.zip(iterable) as compiled: pairs of (other's element, iterable's element), as
     * long as the shorter one.
     */
    public static ArrayList zipReversed(Iterable iterable, Iterable other) {
        ArrayList pairs = new ArrayList();
        // other supplies the first part of each pair, so zipReversed([1, 2, 3], [a, b]) gives (a,
        // 1) and (b, 2).
        java.util.Iterator first = other.iterator();
        java.util.Iterator second = iterable.iterator();
        while (first.hasNext() && second.hasNext()) {
            pairs.add(new CardDrawable(first.next(), second.next()));
        }
        return pairs;
    }

    /**
     * Kotlin's joinToString as compiled with default arguments: each set bit of mask takes the
     * default for one argument (bit 0 separator ", ", bit 1 prefix "", bit 2 postfix "", bit 5 no
     * transform; bits 3 and 4 are limit and truncated, always their defaults here).
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int mask) {
        // A set bit overrides whatever the caller passed: with mask 1, a separator of "; " still
        // joins with ", ".
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // A limit of -1 means no truncation, so "..." never appears; with a null transform, Kotlin
        // appends each element by its string form.
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
                              CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
