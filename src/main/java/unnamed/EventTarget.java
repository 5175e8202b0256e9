/*
 * A single mutable slot that holds the session's sink and is null until assigned.
 */
package unnamed;

// Where a session's events go: the sink set by whoever listens (none until then).
public final class EventTarget {
    public Object sink;
}
