/*
 * Carries one status code as an event, fixed at construction.
 */
package unnamed;

// A call's outcome as a Play services status code (8: internal error).
public final class StatusEvent implements Event {
    public final int statusCode;

    public StatusEvent(int statusCode) {
        this.statusCode = statusCode;
    }
}
