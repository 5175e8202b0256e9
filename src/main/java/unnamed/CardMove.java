/*
 * Records one passed card with its giver and receiver; the players are boxed, so either may be
 * null.
 */
package unnamed;

/**
 * A card passed from one player to another.
 */
public final class CardMove {
    public final Card card;
    public final Integer fromPlayer;
    public final Integer toPlayer;

    public CardMove(Card card, Integer fromPlayer, Integer toPlayer) {
        this.card = card;
        this.fromPlayer = fromPlayer;
        this.toPlayer = toPlayer;
    }
}
