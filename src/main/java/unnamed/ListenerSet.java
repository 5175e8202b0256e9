/*
 * Holds listeners and an optional builder; forEachListener hands each listener, in list order, to
 * a Registrar.
 */
package unnamed;

import java.util.ArrayList;

/** Listeners that are told of an outcome together; callers lock the set while telling them. */
public class ListenerSet {
    public final ArrayList<Object> listeners = new ArrayList<>();
    // An ad request's listener module: the builder's listeners by kind.
    public ListenerSetBuilder builder;

    public ListenerSet() {
    }

    public ListenerSet(ListenerSetBuilder builder) {
        this.builder = builder;
    }

    public final void forEachListener(Registrar action) {
        // No lock is taken here; changing the list during the loop throws
        // ConcurrentModificationException.
        for (Object listener : listeners) {
            action.registerWith(listener);
        }
    }
}
