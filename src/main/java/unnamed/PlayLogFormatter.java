/*
 * Turns one trick and one player index into a play log cell's text. cardText walks the trick's
 * cards in play order and works out who played each from the leader and the direction. It styles
 * the card that matches the player. rules and contract are stored, but cardText does not read
 * them.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * The play log's text of the cards: each card as shown to the player (the ten as "10") with its
 * suit as a coloured glyph, the card that won its trick in bold. Made for one hand, with the rules
 * and the contract the log is opened with.
 */
public final class PlayLogFormatter {
    public final GameRules rules;
    public final Contract contract;

    public PlayLogFormatter(GameRules rules, Contract contract) {
        this.rules = rules;
        this.contract = contract;
    }

    /**
     * The card the player played in the trick; empty when the player has not played to it (a
     * trick cut short by a claim).
     */
    public final CharSequence cardText(Trick trick, int player) {
        for (int i = 0; i < trick.cards.size(); i++) {
            // Players follow the leader in the trick's direction, as Trick.nextPlayer counts.
            int n = trick.numPlayers;
            // Java's % can be negative, so the clockwise case adds n before the second modulo:
            // with n = 4, leader 0 and i = 1, it gives (-1 + 4) % 4 = 3, while the other direction
            // gives 1.
            int cardPlayer = trick.clockwise ? ((trick.leader - i) % n + n) % n : (trick.leader + i) % n;
            if (cardPlayer != player) {
                continue;
            }
            Card card = trick.cards.get(i);
            SpannableStringBuilder text = new SpannableStringBuilder(
                    SuitText.format(card.getRank().toPrettyString() + card.getSuit().toUnicodeString(), false, 2));
            // winner is unboxed for the comparison, so the null check has to come first; only the
            // winning player's card is bolded.
            if (trick.winner != null && trick.winner == player) {
                text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return text;
        }
        return "";
    }
}
