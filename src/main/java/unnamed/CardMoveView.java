/*
 * Pairs a card view with the start and end rectangles of its move across the table.
 */
package unnamed;

import android.view.View;

/**
 * A card view to move from one table rectangle to another.
 */
public final class CardMoveView {
    public final View view;
    public final Position fromPosition;
    public final Position toPosition;

    public CardMoveView(View view, Position fromPosition, Position toPosition) {
        this.view = view;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }
}
