/*
 * Appends listeners without locking or duplicate checks, so a listener added twice is kept twice.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The listeners a pending result will tell, in the order they were added.
 */
public final class ListenerQueue {
    public final ArrayList listeners = new ArrayList();

    public final void addListener(ListenerWrapper listener) {
        this.listeners.add(listener);
    }
}
