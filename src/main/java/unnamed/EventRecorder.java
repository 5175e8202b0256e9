/*
 * Record appends a {timeMillis, value} pair to the pending buffer's event list while holding the
 * buffer's own lock, so concurrent recorders never interleave their adds.
 */
package unnamed;

/** Records ads events; converted events wait in the pending buffer until they are sent. */
public class EventRecorder {
    public final EventBuffer pending = new EventBuffer();

    // Keeps the event with its time until it is sent.
    public void record(long timeMillis, String value) {
        synchronized (pending) {
            pending.events.add(new Object[]{timeMillis, value});
        }
    }
}
