/*
 * Groups one board's results by contract and overtricks, so results with the same score are ranked
 * as one line.
 */
package unnamed;

import java.util.List;

/**
 * The results of one board that share a contract and a number of overtricks, and so a score: one
 * line of the board's matchpoint ranking.
 */
public final class CardGroup {
    // The contract's text.
    public final String groupId;
    // Overtricks; negative for undertricks.
    public final int label;
    // The DuplicateResults of the group.
    public final List cards;

    public CardGroup(String groupId, int label, List cards) {
        this.groupId = groupId;
        this.label = label;
        this.cards = cards;
    }
}
