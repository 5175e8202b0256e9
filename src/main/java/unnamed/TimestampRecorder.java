/*
 * Holds a store, typed as Object, that starts as a fresh TimestampStore.
 */
package unnamed;

// Holds the store a session's change times go to.
public final class TimestampRecorder {
    public Object store = new TimestampStore();
}
