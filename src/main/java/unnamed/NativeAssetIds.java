/*
 * Lists the asset ids a native ad's main image container may appear under, in the order they are
 * tried.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

// The asset IDs a native ad's main image container may stand under.
public final class NativeAssetIds {
    public static final Ids settings = new Ids(Arrays.asList("2011", "1009", "3010"));

    /**
     * A fixed list whose size is stored once at construction; the backing list from Arrays.asList
     * cannot grow, so the stored size stays correct.
     */
    public static final class Ids {
        public final List items;
        public final int size;

        public Ids(List items) {
            this.items = items;
            this.size = items.size();
        }

        /**
         * An index outside 0 to size - 1 throws IndexOutOfBoundsException.
         */
        public final Object get(int index) {
            return this.items.get(index);
        }
    }
}
