/*
 * Each invoke returns a new iterator over the same list, so walks are independent but each sees
 * the list's current contents.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Makes a fresh iterator over a list each time it is asked (the factory behind withIndex).
 */
public final class ListIndexer implements Function0 {
    public final List list;
    public final byte kind;

    public ListIndexer(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return list.iterator();
    }
}
