/*
 * Lists what a PlayMove can do.
 */
package unnamed;

/**
 * What a PlayMove does: play a card, claim tricks, answer a claim, or the other games' trump
 * reveal and early finish.
 */
public enum MoveType {
    CARD,
    CLAIM,
    CLAIM_ACCEPT,
    CLAIM_REJECT,
    REVEAL_TRUMP,
    FINISH_HAND_EARLY
}
