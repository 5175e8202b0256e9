/*
 * Lays out a hand in two rows as one LayoutResult. Card indices below split belong to the back
 * row, and higher indices belong to the front row shifted down by split, so callers see one
 * continuous index range.
 */
package unnamed;

/**
 * A hand laid out in two rows: its first cards in the back row, the rest in the front row.
 */
public final class TwoRowLayout implements LayoutResult {
    public final LayoutResult backRow;
    public final LayoutResult frontRow;
    public final int split;

    public TwoRowLayout(LayoutResult backRow, LayoutResult frontRow, int split) {
        this.backRow = backRow;
        this.frontRow = frontRow;
        this.split = split;
    }

    @Override
    public final Position cardPosition(int cardIndex, boolean isUpCard) {
        // Example with split 7: index 9 asks the front row for its index 2.
        return cardIndex < this.split ? this.backRow.cardPosition(cardIndex, isUpCard)
                : this.frontRow.cardPosition(cardIndex - this.split, isUpCard);
    }

    @Override
    public final Card getCard(int index) {
        return index < this.split ? this.backRow.getCard(index) : this.frontRow.getCard(index - this.split);
    }

    @Override
    public final int indexOfCard(Card card) {
        // The back row is searched first, so a card present in both rows reports its back-row
        // index.
        int index = this.backRow.indexOfCard(card);
        if (index >= 0) {
            return index;
        }
        index = this.frontRow.indexOfCard(card);
        // A front-row hit is shifted back into the combined index range, for example 2 becomes 9
        // when split is 7; -1 means neither row holds the card.
        return index >= 0 ? index + this.split : -1;
    }

    @Override
    public final Dimension getCardSize() {
        // Only the back row is asked, so both rows are taken to use the same card size.
        return this.backRow.getCardSize();
    }
}
