/*
 * Holds a logged event together with the state snapshot it is to be filled with; both are set once
 * in the constructor.
 */
package unnamed;

/** Fills an event with a state snapshot when the event is logged. */
public final class EventPayloadBuilder {
    public final LogEvent event;
    public final StateSnapshot snapshot;

    public EventPayloadBuilder(LogEvent event, StateSnapshot snapshot) {
        this.event = event;
        this.snapshot = snapshot;
    }
}
