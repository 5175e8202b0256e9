/*
 * Immutable record pairing an event type with the registration to notify and the snapshot to
 * deliver; all three are stored as given.
 */
package unnamed;

/**
 * An event to raise: its type, the registration told of it and the snapshot it carries.
 */
public final class DataEvent {
    public final EventType type;
    public final ValueEventRegistration registration;
    public final EventGenerator snapshot;

    public DataEvent(EventType type, ValueEventRegistration registration, EventGenerator snapshot) {
        this.type = type;
        this.registration = registration;
        this.snapshot = snapshot;
    }
}
