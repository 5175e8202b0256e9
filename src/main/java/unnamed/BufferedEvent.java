/*
 * An immutable pair; bufferedAtMillis is whatever time the creator passes, so which clock it comes
 * from is up to the caller.
 */
package unnamed;

/** An event in an EventBuffer: the raised event and when it was buffered. */
public final class BufferedEvent {
    public final RawEvent event;
    public final long bufferedAtMillis;

    public BufferedEvent(RawEvent event, long bufferedAtMillis) {
        this.event = event;
        this.bufferedAtMillis = bufferedAtMillis;
    }
}
