/*
 * Converts raised ads events into buffered ones that carry a timestamp.
 */
package unnamed;

/** Turns raised ads events into buffered ones. */
public final class MetricsLogger {
    public static BufferedEvent convert(RawEvent event) {
        // The timestamp is the wall-clock time of conversion, not the time the event was raised.
        return new BufferedEvent(event, System.currentTimeMillis());
    }
}
