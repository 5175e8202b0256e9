/*
 * Supplier that wraps the current items list in a new ItemList on every get call.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsProvider implements Supplier {
    public ArrayList items;

    @Override
    public final Object get() {
        Object unused = SharedValues.instance;
        return new ItemList(this.items);
    }
}
