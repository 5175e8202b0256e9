/*
 * Pairs up two iterables position by position, wraps each pair in a CardDrawable and returns the
 * pairs in a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

// Kotlin's collection helpers as the game calls them.
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    // Kotlin's zip: pairs (as CardDrawable) of the elements at the same positions, as many as the shorter has.
    public static ArrayList zip(Iterable first, Iterable second) {
        ArrayList pairs = new ArrayList();
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        // Stops as soon as either iterator runs out. Zipping three items with five gives three
        // pairs, and an empty side gives an empty list.
        while (a.hasNext() && b.hasNext()) {
            pairs.add(new CardDrawable(a.next(), b.next()));
        }
        return pairs;
    }
}
