/*
 * Post appends {eventId, event} pairs in arrival order to a list that callers can also read
 * directly; flush empties that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Events queued by id, handed on when flushed; no listener is registered here, so a flush drops them.
public class EventQueue {
    public final List<Object[]> queued = new ArrayList<>();

    public void post(int eventId, Object event) {
        queued.add(new Object[] {eventId, event});
    }

    public void flush() {
        queued.clear();
    }
}
