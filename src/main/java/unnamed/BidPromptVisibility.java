/*
 * Carried in BidPromptState.visibility to say which of the three waits applies.
 */
package unnamed;

/**
 * What the bid prompt waits for: nothing (another seat is to call), the user's call, or a tap to
 * continue once the auction is over.
 */
public enum BidPromptVisibility {
    NONE,
    WAIT_FOR_BID,
    WAIT_FOR_CONTINUE;
}
