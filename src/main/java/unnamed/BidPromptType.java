/*
 * BidPromptFragment uses single-tap buttons only for SELECT_BID_DIRECTLY, and both other values
 * get the double-tap layout.
 */
package unnamed;

/**
 * How the bid prompt asks for a call.
 */
public enum BidPromptType {
    SELECT_LEVEL_AND_SUIT,
    SELECT_LEVEL_AND_SUIT_SMALL,
    SELECT_BID_DIRECTLY;
}
