/*
 * Keeps the very list passed in, so later changes to that list show here.
 */
package unnamed;

import java.util.List;

/**
 * The list of items an ItemsProvider hands out (bundled ads SDK).
 */
public class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
