/*
 * Supplies a lazily built map from a direction or a suit to the matching child view of its owner.
 * The kind decides which owner type is expected and which four pairs are built. Nothing is cached
 * here; the caching belongs to the lazy that calls invoke.
 */
package unnamed;

import com.briteren.android.bridge.layout.DealView;
import com.briteren.android.bridge.layout.HandView;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Builds a view's lookup map on first use (the initializer of a lazy): the kind selects which.
 */
public final class MapSupplier implements Function0<Object> {
    public final Object owner;
    public final byte kind;

    public MapSupplier(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 22: {
                // A DealView's hands by direction, in direction order.
                DealViewHolder views = ((DealView) owner).viewHolder;
                return CardMapBuilder.mapOf(
                        new CardDrawable(Direction.NORTH, views.northHand),
                        new CardDrawable(Direction.EAST, views.eastHand),
                        new CardDrawable(Direction.SOUTH, views.southHand),
                        new CardDrawable(Direction.WEST, views.westHand));
            }
            case 26: {
                // A HandView's suit lines by suit, spades first as they are shown.
                SuitViewHolder views = ((HandView) owner).suitViews;
                return CardMapBuilder.mapOf(
                        new CardDrawable(Suit.SPADES, views.spadesView),
                        new CardDrawable(Suit.HEARTS, views.heartsView),
                        new CardDrawable(Suit.DIAMONDS, views.diamondsView),
                        new CardDrawable(Suit.CLUBS, views.clubsView));
            }
            // Kinds other than 22 and 26 throw, so a lazy built with another kind fails on its
            // first access.
            default:
                throw new IllegalStateException("Unknown map kind " + kind);
        }
    }
}
