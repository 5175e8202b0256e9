/*
 * Holds one mutable, untyped reference that starts null.
 */
package unnamed;

// A flag-update channel's response side: messageHolder is the update listener set on it (null until one is).
public final class ResponseHolder {
    public Object messageHolder;
}
