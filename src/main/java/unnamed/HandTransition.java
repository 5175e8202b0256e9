/*
 * One step of hand animation: the hands before and after, each keyed by player, plus the transfers
 * that connect them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One animated change of the hands: each hand's cards (by PlayerKey) before and after, and the
 * transfers between them.
 */
public final class HandTransition {
    public final LinkedHashMap startHands;
    public final LinkedHashMap endHands;
    public final List transfers;

    public HandTransition(Map startHands, Map endHands, List transfers) {
        // Copies the maps, so later changes to the caller's maps do not reach this transition;
        // each copy keeps its source's iteration order.
        this.startHands = new LinkedHashMap(startHands);
        this.endHands = new LinkedHashMap(endHands);
        this.transfers = transfers;
    }
}
