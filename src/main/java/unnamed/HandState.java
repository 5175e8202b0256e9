/*
 * Holds a hand's state as an array of its cards.
 */
package unnamed;

/**
 * A hand's state as its cards.
 */
public final class HandState {
    public final Object[] cards;

    public HandState(Object[] cards) {
        this.cards = cards;
    }
}
