/*
 * A card picked on the set-up-deal screen, waiting for a second tap that swaps it; it records the
 * card and the index of the seat holding it.
 */
package unnamed;

/**
 * The card picked on the set-up-deal screen, waiting for a second tap to swap it: the seat that
 * holds it and the card.
 */
public final class HandSelection {
    public final int seat;
    public final Card card;

    public HandSelection(int seat, Card card) {
        this.seat = seat;
        this.card = card;
    }
}
