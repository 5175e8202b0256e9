/*
 * Positions come out per card index; getCard and indexOfCard map between indices and cards, and
 * getCardSize gives the card size.
 */
package unnamed;

/**
 * Where a hand layout puts each of its cards, in the layout's own coordinates.
 */
public interface LayoutResult {
    /** The rectangle of the card at cardIndex; isUpCard gives it raised, as a selected card. */
    Position cardPosition(int cardIndex, boolean isUpCard);

    Card getCard(int index);

    int indexOfCard(Card card);

    Dimension getCardSize();
}
