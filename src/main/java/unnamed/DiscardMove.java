/*
 * Move subtype that adds the chosen cards to the player and phase kept by Move; the card set is
 * fixed once constructed.
 */
package unnamed;

/**
 * The cards a player chose in the discard phase of the games that have one.
 */
public final class DiscardMove extends Move {
    private final CardSet cards;

    public DiscardMove(int player, GamePhase phase, CardSet cards) {
        super(player, phase);
        this.cards = cards;
    }

    public final CardSet getCards() {
        return cards;
    }
}
