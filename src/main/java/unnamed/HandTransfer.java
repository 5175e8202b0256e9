/*
 * Describes cards passing between two players. It keeps the cards as the giver loses them and as
 * the receiver gets them, so the two lists can differ. The toDisplayed flag records whether the
 * receiver's side is shown.
 */
package unnamed;

import java.util.List;

/**
 * Cards going from one hand to another: as they leave the giver and as the receiver gets them
 * (card backs where the cards are hidden).
 */
public final class HandTransfer {
    public final PlayerKey from;
    public final PlayerKey to;
    public final List fromCards;
    public final List toCards;
    public final boolean toDisplayed;

    public HandTransfer(PlayerKey from, PlayerKey to, List fromCards, List toCards, boolean toDisplayed) {
        this.from = from;
        this.to = to;
        this.fromCards = fromCards;
        this.toCards = toCards;
        this.toDisplayed = toDisplayed;
    }

    /**
     * Copies the players and the display flag from the given transfer and replaces both card
     * lists.
     */
    public static HandTransfer withCards(HandTransfer transfer, List fromCards, List toCards) {
        return new HandTransfer(transfer.from, transfer.to, fromCards, toCards, transfer.toDisplayed);
    }
}
