package unnamed;

/**
 * The replay of one table's play in the review: the table, the game options, which player sits
 * at the bottom of the screen, and how far the played cards are shown (the history).
 */
public final class PlayReviewStateManager {
    public final PlayReviewFragment fragment;
    public final BridgeGameConfig options;
    public final TableState deal;
    public final ReviewHistory history;
    public int bottomPlayerIndex;
    public PlayReviewState state = PlayReviewState.DEAL;

    public PlayReviewStateManager(PlayReviewFragment fragment, BridgeGameConfig options, TableState deal,
                                  int myPlayerIndex) {
        this.fragment = fragment;
        this.options = options;
        this.deal = deal;
        this.history = new ReviewHistory(deal.tricks);
        this.bottomPlayerIndex = myPlayerIndex;
    }

    public final void setState(PlayReviewState newState, GameEvent event) {
        state = newState;
    }

    // After a step: the state follows how many of the played cards are shown.
    public final void refresh() {
        if (history.position == 0) {
            setState(PlayReviewState.DEAL, GameEvent.BY_CARD);
        } else if (history.canStepForward(GameEvent.BY_CARD)) {
            setState(PlayReviewState.PLAY, GameEvent.BY_CARD);
        } else {
            setState(PlayReviewState.HAND_OVER, GameEvent.BY_CARD);
        }
    }
}
