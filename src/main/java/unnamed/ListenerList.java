/*
 * Only add takes the instance lock; code that reads entries directly gets no locking from this
 * class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// A token provider's change listeners.
public final class ListenerList {
    public final List<ActionEntry> entries = new ArrayList<>();

    public synchronized void add(ActionEntry entry) {
        entries.add(entry);
    }
}
