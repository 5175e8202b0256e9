/*
 * Wraps each seat's remaining cards in one final field that callers read while play goes on.
 */
package unnamed;

/**
 * What is left of a deal during play: the cards each seat still holds (the card counter counts
 * them).
 */
public final class CardTracker {
    public final SeatCards remainingHands;

    public CardTracker(SeatCards remainingHands) {
        this.remainingHands = remainingHands;
    }
}
