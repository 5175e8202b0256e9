/*
 * A mutable holder with no locking; listener stays null until assigned.
 */
package unnamed;

/**
 * Holds a listener that may be set later.
 */
public final class ListenerHolder {
    public Object listener;
}
