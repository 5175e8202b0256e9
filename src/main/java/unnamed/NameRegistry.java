/*
 * Keeps named entries in a concurrent map that can be read and changed from several threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Entries by name; one is dropped when its owner is done with it. */
public final class NameRegistry {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
