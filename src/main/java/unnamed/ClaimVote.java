/*
 * Each seat's entry in ClaimState.votes holds one of these values.
 */
package unnamed;

/**
 * A player's answer to a claim.
 */
public enum ClaimVote {
    notVoted,
    accept,
    reject;
}
