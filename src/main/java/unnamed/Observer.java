package unnamed;

/**
 * Marks a class that observes another's events; the events each user takes are declared where
 * they are used.
 */
public interface Observer {
}
