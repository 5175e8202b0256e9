package unnamed;

/**
 * Supplies one int on each call to get.
 */
public interface ValueProvider {
    int get();
}
