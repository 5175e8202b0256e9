/*
 * Builds every permutation of the list by recursion and serves them through ListVariantsIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every ordering of a list's elements, as a shape pattern ending in '*' means the suit lengths in
 * any order ("4,3,3,3*" is also 3,4,3,3 and so on). Equal elements give repeated orderings.
 */
public final class ListVariants implements Iterable {
    public final List items;

    public ListVariants(List items) {
        this.items = items;
    }

    @Override
    public final Iterator iterator() {
        // The permutations are recomputed on each call, and all n! of them are built before the
        // first is returned.
        return new ListVariantsIterator(orderings(this.items));
    }

    private static List orderings(List items) {
        ArrayList result = new ArrayList();
        // Base case: an empty or one-element list has exactly one ordering, a copy of itself.
        if (items.size() <= 1) {
            result.add(new ArrayList(items));
            return result;
        }
        for (int i = 0; i < items.size(); i++) {
            ArrayList rest = new ArrayList(items);
            // Each element in turn goes first, ahead of every ordering of the rest: [a, b, c]
            // gives abc, acb, bac, bca, cab, cba.
            Object first = rest.remove(i);
            for (Object tail : orderings(rest)) {
                ArrayList ordering = new ArrayList();
                ordering.add(first);
                ordering.addAll((List) tail);
                result.add(ordering);
            }
        }
        return result;
    }
}
