/*
 * Pairs a completion flag with its own lock object; logEvent does nothing here, and subclasses can
 * override it because it is not final.
 */
package unnamed;

// A network request awaiting delivery of its response: finished is set under lock once posted.
public class PendingResponse {
    public final Object lock = new Object();
    public boolean finished;

    // A marker in the request's event log; no log is kept here.
    public void logEvent(String tag) {
    }
}
