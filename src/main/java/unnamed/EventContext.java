/*
 * Holds one public logger field, null until assigned.
 */
package unnamed;

/** The database's context for raising events: its logger (a DebugLogger). */
public class EventContext {
    public Object logger;
}
