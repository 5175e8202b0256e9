/*
 * Base for callbacks through which the manager reports a failed connection's outcome and cause.
 */
package unnamed;

/** A registered API client in the manager; told when its connection failed. */
public abstract class ApiClientEntry {
    public abstract void onFailure(ConnectionOutcome outcome, Exception cause);
}
