/*
 * Names a step size, so callers compare or switch on constants rather than flags.
 */
package unnamed;

/**
 * How far a review or analysis step goes: one card, or to the next trick boundary.
 */
public enum GameEvent {
    BY_CARD,
    BY_TRICK
}
