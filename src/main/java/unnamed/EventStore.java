package unnamed;

// The transport scheduler's store of pending events; no member is called on it here.
public interface EventStore {

    // A new event to fill with key/value pairs and send.
    PairEvent newEvent();
}
