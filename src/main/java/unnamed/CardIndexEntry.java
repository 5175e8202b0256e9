/*
 * Locates one dealt card by its hand and its position, and carries the hand's size along with
 * them.
 */
package unnamed;

/**
 * A dealt card: its hand, its index in the hand, and the hand's card count.
 */
public final class CardIndexEntry {
    public final int handIndex;
    public final int cardIndex;
    public final int numCards;

    public CardIndexEntry(int handIndex, int cardIndex, int numCards) {
        this.handIndex = handIndex;
        this.cardIndex = cardIndex;
        this.numCards = numCards;
    }
}
