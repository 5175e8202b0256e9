/*
 * Holds one final tracker reference, typed Object, that is set once in the constructor.
 */
package unnamed;

/**
 * The state kept for an ad load; tracker records when ad units loaded.
 */
public final class AdState {
    public final Object tracker;

    public AdState(Object tracker) {
        this.tracker = tracker;
    }
}
