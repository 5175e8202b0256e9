/*
 * Maps each card shown now to the position it held in a snapshot, and succeeds only when both
 * lists hold the same cards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches the cards a hand shows now with the cards of an earlier snapshot.
 */
public final class CardOrderUtil {
    private CardOrderUtil() {
    }

    /**
     * For each card of current, the index of an equal card in snapshot; equal cards (such as card
     * backs) are matched in order. Null when the two lists do not hold the same cards.
     */
    public static ArrayList reorder(List snapshot, List current) {
        // The size check comes first, so a card that was added or removed fails fast, before any
        // matching.
        if (snapshot.size() != current.size()) {
            return null;
        }
        // Each snapshot slot is used once, so with equal sizes the result is a permutation. E.g.
        // snapshot [AS, back, back] and current [back, AS, back] give [1, 0, 2].
        boolean[] used = new boolean[snapshot.size()];
        ArrayList order = new ArrayList<>(current.size());
        for (Object card : current) {
            int match = -1;
            for (int j = 0; j < snapshot.size(); j++) {
                if (!used[j] && snapshot.get(j).equals(card)) {
                    match = j;
                    break;
                }
            }
            if (match < 0) {
                return null;
            }
            used[match] = true;
            order.add(match);
        }
        return order;
    }
}
