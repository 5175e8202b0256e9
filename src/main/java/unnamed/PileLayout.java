/*
 * Holds the geometry of one side's cards and answers the LayoutResult queries from it. cards,
 * cardSize and positions start null and must be filled in before any query method is called.
 * cardPosition looks up the stored position and, for a raised card, shifts it sideways by a
 * fraction of the card width.
 */
package unnamed;

import java.util.List;

/**
 * SolitaireLayout's result: a dummy's cards on the west or east side, one group of rows per suit.
 * SolitaireLayout fills in the card size, the steps and the positions.
 */
public final class PileLayout implements LayoutResult {
    public final Direction direction;
    public final Dimension areaSize;
    // Card width to card height.
    public final float scale;
    public final float spacingX;
    // A raised card moves this fraction of a card's width toward the table's centre.
    public final float spacingY;
    public List cards;
    public Dimension cardSize;
    public float overlap;
    public int stepX;
    public int stepY;
    public int cardOffset;
    public List positions;

    public PileLayout(Direction direction, Dimension areaSize, float spacingX, float spacingY) {
        this.direction = direction;
        this.areaSize = areaSize;
        this.scale = spacingX;
        this.spacingX = spacingX;
        this.spacingY = spacingY;
    }

    @Override
    public final Position cardPosition(int cardIndex, boolean isUpCard) {
        Position position = (Position) this.positions.get(cardIndex);
        if (!isUpCard) {
            return position;
        }
        // For example, a card width of 100 and spacingY of 0.2 give a raise of 20; the int cast
        // truncates any fraction.
        int raise = (int) (getCardSize().width * this.spacingY);
        // EAST subtracts the raise and every other direction adds it; y is never changed.
        return position.offset(this.direction == Direction.EAST ? -raise : raise, 0);
    }

    @Override
    public final Card getCard(int index) {
        return (Card) this.cards.get(index);
    }

    @Override
    public final int indexOfCard(Card card) {
        return this.cards.indexOf(card);
    }

    @Override
    public final Dimension getCardSize() {
        return this.cardSize;
    }
}
