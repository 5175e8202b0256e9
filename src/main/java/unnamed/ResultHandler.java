package unnamed;

// Handles the results an ads result collector gathers.
public interface ResultHandler {
}
