/*
 * Immutable record of one transfer within an AnimationPlan: the giving and receiving hands as
 * indices into the plan's keys, and a list pairing each card's index in the giver's start cards
 * with its index in the receiver's end cards.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The cards one transfer moves between two hands of an AnimationPlan: hand indices into the
 * plan's keys, and per card (index in the giver's start cards, index in the receiver's end cards)
 * as CardDrawable pairs.
 */
public final class TransitionPlan {
    public final int fromIndex;
    public final int toIndex;
    public final ArrayList cardPairs;

    public TransitionPlan(int fromIndex, int toIndex, ArrayList cardPairs) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.cardPairs = cardPairs;
    }
}
