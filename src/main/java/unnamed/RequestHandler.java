package unnamed;

// Handles a request made on a context; its callers here use only the type.
public interface RequestHandler {
}
