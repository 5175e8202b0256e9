package unnamed;

// The ads SDK's local storage, handed to its trackers and loaders.
public interface Storage {
    // A new event to fill and send.
    EventBuilder newEvent();
}
