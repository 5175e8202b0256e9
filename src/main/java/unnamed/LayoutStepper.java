/*
 * Wraps a LayoutResult already computed for a hand layout and answers position queries from it,
 * moving positions into the parent's coordinates only in getHandAt.
 */
package unnamed;

import com.briteren.android.cards.layout.HandLayout;

/**
 * Where a hand layout will put its cards after a fresh layout: the positions of a LayoutResult,
 * in the layout's own coordinates or moved into its parent's.
 */
public final class LayoutStepper implements PositionProvider {
    public final LayoutResult result;
    public final HandLayout handLayout;
    // The callers' kind byte; 11 (a hand's fresh layout) is the only kind they use.
    public final byte kind;

    public LayoutStepper(LayoutResult result, HandLayout handLayout, byte kind) {
        this.result = result;
        this.handLayout = handLayout;
        this.kind = kind;
    }

    @Override
    public final Position getItemAt(int index) {
        // Not raised and not moved: the position in the hand layout's own coordinates.
        return this.result.cardPosition(index, false);
    }

    @Override
    public final Position getHandAt(int index, boolean isUpCard) {
        // Offset by the hand layout's current left and top, read at call time; e.g. a card at (10,
        // 0) in a hand at left 100, top 400 comes to (110, 400).
        return this.result.cardPosition(index, isUpCard).translate(this.handLayout.getLeft(), this.handLayout.getTop());
    }

    @Override
    public final int indexOf(Card card) {
        // The index as the result laid the cards out.
        return this.result.indexOfCard(card);
    }
}
