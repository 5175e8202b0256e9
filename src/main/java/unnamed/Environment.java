package unnamed;

// The ads SDK's view of the device environment, handed to its event tracker.
public interface Environment {
}
