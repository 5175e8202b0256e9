/*
 * A concurrent map, so flag entries can be looked up and added from several threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// The process's flag entries by config package name.
public final class EntryIndex {
    public final ConcurrentHashMap<String, ExperimentEntry> entries = new ConcurrentHashMap<>();
}
