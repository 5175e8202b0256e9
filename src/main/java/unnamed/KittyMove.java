/*
 * Adds the chosen CardSet to Move's player and phase; the set is kept as given and returned by
 * getCards.
 */
package unnamed;

/**
 * The cards a player chose in the kitty phase of the games that have one.
 */
public final class KittyMove extends Move {
    private final CardSet cards;

    public KittyMove(int player, GamePhase phase, CardSet cards) {
        super(player, phase);
        this.cards = cards;
    }

    public final CardSet getCards() {
        return cards;
    }
}
