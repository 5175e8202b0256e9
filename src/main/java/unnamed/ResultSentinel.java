/*
 * A one-constant enum, so the marker is a unique singleton value.
 */
package unnamed;

// The result slot's value while a continuation has not been resumed yet.
public enum ResultSentinel {
    UNDECIDED
}
