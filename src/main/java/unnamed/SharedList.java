/*
 * Pairs a new empty list with its own lock object and an enabled flag starting false.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedList {

    public final Object lock;

    public final ArrayList items;

    public boolean enabled;

    public SharedList(ListOwner owner, ListOptions options) {
        lock = new Object();
        items = new ArrayList();
    }
}
