/*
 * Interface for a request's settings; signalRequest defaults to getValue, so an implementation
 * that doesn't override it runs signals for its value.
 */
package unnamed;

/**
 * A request's settings as a Host (kind 4) takes them: its value, whether it is on and its target,
 * checked once taken.
 */
public interface RequestConfig {
    Object getValue();

    boolean isEnabled();

    Object getTarget();

    void validate();

    // The request a signal generation runs for: the config's value.
    default Object signalRequest() {
        return getValue();
    }
}
