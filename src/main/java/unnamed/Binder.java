package unnamed;

// Binds an ads service to its remote end.
public interface Binder {
}
