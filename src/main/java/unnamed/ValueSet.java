/*
 * Extends TreeSet of Integer, so values stay sorted and unique. addRange applies addSingle to each
 * value in turn.
 */
package unnamed;

import java.util.TreeSet;

// A sorted set of small numbers read as single values and ranges; the flag says whether they go in or out.
public final class ValueSet extends TreeSet<Integer> {
    // end is exclusive.
    public void addRange(int start, int end, boolean include) {
        // For example, addRange(3, 6, false) removes 3, 4 and 5. When start is at least end,
        // nothing changes.
        for (int value = start; value < end; value++) {
            addSingle(value, include);
        }
    }

    public void addSingle(int value, boolean include) {
        if (include) {
            add(value);
        } else {
            remove(value);
        }
    }
}
