/*
 * Filters a hand's selection changes and passes on only the selections that are not empty.
 */
package unnamed;

import com.briteren.android.cards.layout.BaseCardTableLayout;
import com.briteren.android.cards.layout.HandLayout;

/**
 * A hand's selection listener while the table lets a card be chosen (kind 1): a chosen card goes
 * to the table's listener; an empty selection chooses nothing.
 */
public final class CardSelectionHandler implements CardSelectionListener {
    public final BaseCardTableLayout table;
    public final HandLayout hand;
    public final CardSelectionListener listener;
    public final byte kind;

    public CardSelectionHandler(BaseCardTableLayout table, HandLayout hand, CardSelectionListener listener, byte kind) {
        this.table = table;
        this.hand = hand;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onResult(CardSet cards) {
        // Clearing a selection never reaches listener, so a listener such as CardPlayCallback can
        // take cards.first() without checking for an empty set.
        if (!cards.isEmpty()) {
            listener.onResult(cards);
        }
    }
}
