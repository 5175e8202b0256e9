/*
 * A Move that also carries the passed cards. The list is kept as given, so later changes to it
 * show through getCards.
 */
package unnamed;

import java.util.List;

/**
 * The cards a player passes in the games that pass cards; empty when the player passes none.
 */
public final class PassMove extends Move {
    private final List cards;

    public PassMove(int player, GamePhase phase, List cards) {
        super(player, phase);
        this.cards = cards;
    }

    public final List getCards() {
        return cards;
    }
}
