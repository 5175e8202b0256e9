package unnamed;

// Registered with a ProcessedState to have its flags invalidated when an update names their packages.
public interface FlagSubscriber {
}
