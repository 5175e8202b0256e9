/*
 * refresh picks one of these from the history's position, in replay order.
 */
package unnamed;

/**
 * Where a play review stands: the deal before the lead, the play, or the hand over (every played
 * card shown). Saved by name with the fragment's state.
 */
public enum PlayReviewState {
    DEAL,
    PLAY,
    HAND_OVER
}
