/*
 * Maps cards to their positions in a hand and never hands out a position twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Finds where cards sit in a hand, each at a slot not used yet.
 */
public final class CardIndexFinder {
    private CardIndexFinder() {
    }

    /**
     * usedIndices is updated in place, so positions taken here stay taken for later calls that
     * pass the same set. A card with no free match is skipped, which leaves the result shorter.
     * E.g. hand [AS, back, back] and cards [back, back] give [1, 2].
     */
    public static ArrayList findIndices(List hand, Set usedIndices, List cards) {
        ArrayList indices = new ArrayList(cards.size());
        for (Object card : cards) {
            for (int i = 0; i < hand.size(); i++) {
                if (!usedIndices.contains(i) && StringUtil.areEqual(hand.get(i), card)) {
                    usedIndices.add(i);
                    indices.add(i);
                    break;
                }
            }
        }
        return indices;
    }
}
