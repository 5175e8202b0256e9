package unnamed;

// A component value of the ads SDK's network and filter signals; nothing is called on it here.
public interface ComponentValue {
}
