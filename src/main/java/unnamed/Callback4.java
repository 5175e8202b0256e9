/*
 * A single-method interface, so a lambda can take both arguments.
 */
package unnamed;

/** Told of a request's outcome: its payload, if any, and how it ended. */
public interface Callback4 {
    void invoke(Payload2 payload, Request2 outcome);
}
