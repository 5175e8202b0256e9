/*
 * Keeps its items in an ArrayList in insertion order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The named children an index holds.
 */
public final class IndexTree {
    public final ArrayList items = new ArrayList();

    // The held item equal to the given one, or null.
    public final Object find(Object item) {
        // indexOf matches with equals, so the returned object is the stored instance, not the
        // argument.
        int index = this.items.indexOf(item);
        return index < 0 ? null : this.items.get(index);
    }
}
