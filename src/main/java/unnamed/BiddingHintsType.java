/*
 * WHEN_ASKED waits for the user to ask, and ALWAYS shows the hint unprompted.
 */
package unnamed;

/**
 * When the bidding hint is shown.
 */
public enum BiddingHintsType {
    WHEN_ASKED,
    ALWAYS;
}
