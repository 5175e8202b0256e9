/*
 * Seven scoring styles; reordering them changes each constant's ordinal and the order of values().
 */
package unnamed;

/**
 * Scoring style of a game; BridgeGameConfig writes r, d, b, p, cr, cd and dt.
 */
public enum DealMode {
    RUBBER,
    DUPLICATE,
    BIDDING_PRACTICE,
    PLAY_PRACTICE,
    CHICAGO_RUBBER,
    CHICAGO_DUPLICATE,
    DUPLICATE_TEAMS;
}
