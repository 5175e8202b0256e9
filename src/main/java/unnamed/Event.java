package unnamed;

/**
 * An event handed to a ResultCallback; its kinds (ServerEvent among them) are told apart by type.
 */
public interface Event {
}
