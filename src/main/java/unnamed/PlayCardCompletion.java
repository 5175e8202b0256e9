/*
 * Holds everything the end of a card's animation needs. run applies it in a fixed order: the trick
 * first, then the hand, then the callback. onComplete runs last, so whatever it starts sees the
 * trick and the hand already updated.
 */
package unnamed;

import com.briteren.android.cards.layout.BaseCardTableLayout;
import com.briteren.android.cards.layout.CardView;
import com.briteren.android.cards.layout.HandLayout;
import com.briteren.android.cards.layout.TrickLayout;

import java.util.ArrayList;

/**
 * The end of a played card's flight: the trick is shown with the card in it, the card leaves its
 * hand, and the move's completion runs.
 */
public final class PlayCardCompletion implements Runnable {
    public final BaseCardTableLayout table;
    public final TrickState trickDisplay;
    public final HighlightWinnerType highlightType;
    public final int rotationFlags;
    public final int myPlayerIndex;
    public final HandLayout layout;
    public final int index;
    public final Card shownCard;
    public final CardView cardView;
    public final CardPresentation cardStyle;
    public final Runnable onComplete;

    public PlayCardCompletion(BaseCardTableLayout table, TrickState trickDisplay, HighlightWinnerType highlightType,
            int rotationFlags, int myPlayerIndex, HandLayout layout, int index, Card shownCard, CardView cardView,
            CardPresentation cardStyle, Runnable onComplete) {
        this.table = table;
        this.trickDisplay = trickDisplay;
        this.highlightType = highlightType;
        this.rotationFlags = rotationFlags;
        this.myPlayerIndex = myPlayerIndex;
        this.layout = layout;
        this.index = index;
        this.shownCard = shownCard;
        this.cardView = cardView;
        this.cardStyle = cardStyle;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        TrickLayout.applyState(table.trickLayout, trickDisplay, highlightType, false, rotationFlags, myPlayerIndex,
                EmptyMap.INSTANCE, 64);
        // The card is now in the trick: the hand is laid out without it.
        ArrayList cards = new ArrayList<>(layout.getCards());
        // index is the card's position in the hand before removal; remove(int) drops by position,
        // not by value, and an index out of range throws.
        cards.remove(index);
        // The hand keeps its current card-order setting, because its own flag is passed back.
        layout.setCards(cards, cardStyle, layout.getPreservesCardOrder$cards());
        onComplete.run();
    }
}
