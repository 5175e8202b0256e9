/*
 * Matches a list of cards to positions in an earlier snapshot, all or nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds where cards stood in an earlier arrangement.
 */
public final class CardMatcher {
    private CardMatcher() {
    }

    /**
     * For each wanted card, the index of an equal card in snapshot, each snapshot card used once;
     * null when any wanted card has no match.
     */
    public static List<Integer> matchIndices(List snapshot, List wanted) {
        // used stops one snapshot card from answering two wanted cards. E.g. snapshot [back, AS,
        // back] and wanted [back, back] give [0, 2]. Unlike CardOrderUtil.reorder, the sizes may
        // differ, so snapshot can hold extra cards. An empty wanted gives an empty list.
        boolean[] used = new boolean[snapshot.size()];
        ArrayList<Integer> indices = new ArrayList<>(wanted.size());
        for (Object card : wanted) {
            int found = -1;
            for (int i = 0; i < snapshot.size(); i++) {
                if (!used[i] && snapshot.get(i).equals(card)) {
                    found = i;
                    break;
                }
            }
            if (found < 0) {
                return null;
            }
            used[found] = true;
            indices.add(found);
        }
        return indices;
    }
}
