/*
 * Handles a tap on the trick area while a card is to be chosen. The tap either plays one selected
 * card that is allowed, or falls back to the table's callback.
 */
package unnamed;

import android.view.View;

import com.briteren.android.cards.layout.BaseCardTableLayout;
import com.briteren.android.cards.layout.HandLayout;

import java.util.List;

/**
 * A tap on the trick area while a card is to be chosen: a selected playable card of the hand is
 * played; otherwise the table's callback (if any) runs.
 */
public final class TrickClickListener implements View.OnClickListener {
    public final BaseCardTableLayout table;
    public final HandLayout hand;
    public final List playableCards;
    public final CardSelectionListener listener;
    public final Action callback;

    public TrickClickListener(BaseCardTableLayout table, HandLayout hand, List playableCards,
            CardSelectionListener listener, Action callback) {
        this.table = table;
        this.hand = hand;
        this.playableCards = playableCards;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Cards are checked in the order getSelectedCards gives them, and the first playable one
        // wins. Example: with 5H and KS selected and only KS playable, KS is sent.
        for (Card card : hand.getSelectedCards()) {
            if (playableCards.contains(card)) {
                CardSet chosen = new CardSet();
                chosen.addCard(card);
                // The listener receives a one-card CardSet, and the method returns so the fallback
                // callback is not also run.
                listener.onResult(chosen);
                return;
            }
        }
        // Reached when nothing is selected or no selected card is playable; a null callback makes
        // the tap do nothing.
        if (callback != null) {
            callback.invoke();
        }
    }
}
