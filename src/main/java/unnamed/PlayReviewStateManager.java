/*
 * Owns the review's state and redraws the fragment's card table from it. A step moves the
 * ReviewHistory position. refresh then picks DEAL, PLAY or HAND_OVER from that position and calls
 * showTable. showTable rebuilds the whole table from the deal and the position each time, rather
 * than changing what is already drawn.
 */
package unnamed;

import com.briteren.android.bridge.layout.BridgeCardTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptySet;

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
    /**
     * Starts at DEAL; only setState changes it, and the event passed to setState is not stored.
     */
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
        // Position 0 means no card is shown. Otherwise the state is PLAY while the history can
        // still step by a card, and HAND_OVER once it cannot.
        if (history.position == 0) {
            setState(PlayReviewState.DEAL, GameEvent.BY_CARD);
        } else if (history.canStepForward(GameEvent.BY_CARD)) {
            setState(PlayReviewState.PLAY, GameEvent.BY_CARD);
        } else {
            setState(PlayReviewState.HAND_OVER, GameEvent.BY_CARD);
        }
        showTable();
    }

    // The table as far as the review has come: the hands less the shown cards, the current
    // trick's shown cards and the tricks each side has taken.
    private void showTable() {
        BridgeCardTableLayout table = (BridgeCardTableLayout) fragment.getTableLayout();
        table.setRenderContext(new TableRenderContext(null, options, deal.contract, null, null, bottomPlayerIndex,
                bottomPlayerIndex, BridgeSettings.defaultSettings.createGameEngine(options),
                new ReviewRenderContext(bottomPlayerIndex), CardEncoding.CONTRACT_ADJUSTED, EmptySet.INSTANCE));
        // Shown cards are removed from a PathList built from the dealt hands. The card at index i
        // of a trick is taken from seat (leader + i) % 4.
        PathList hands = new PathList(deal.deal);
        ArrayList<Trick> done = new ArrayList<>();
        int shown = 0;
        for (Trick trick : history.tricks) {
            int i = 0;
            // shown counts cards across all tricks and stops at history.position. With position 6
            // and full tricks, the first trick loses all four cards and counts as done; the second
            // loses two and does not.
            for (; i < trick.cards.size() && shown < history.position; i++, shown++) {
                hands.getSegment((trick.leader + i) % 4).remove(trick.cards.get(i));
            }
            if (i > 0 && i == trick.cards.size()) {
                done.add(trick);
            }
        }
        // With the view-hands item unticked only the bottom player's hand and dummy are face up.
        boolean showAll = GlobalContext.getInstance().preferences.getBoolean("playReviewShowAllHands", true);
        List<List<Card>> views = new ArrayList<>();
        for (int seat = 0; seat < 4; seat++) {
            // Dummy is the declarer's partner, two seats on: declarer 1 gives dummy 3. Face-down
            // seats get as many card backs as cards left.
            boolean faceUp = showAll || seat == bottomPlayerIndex || seat == (deal.contract.declarerIndex + 2) % 4;
            views.add(faceUp ? hands.getSegment(seat).toList() : CardBacks.cardBacks(hands.getSegment(seat).size()));
        }
        table.setHands(views);
        if (!history.tricks.isEmpty()) {
            table.showTrick(history.currentTrick(), true);
        }
        // At the end, the tricks the hand was scored with: a claim's tricks were never played.
        List<Integer> taken = state == PlayReviewState.HAND_OVER && deal.scoredTricks != null ? deal.scoredTricks
                : FutureUtils.tricksTaken(done);
        table.setTricksTaken(taken);
        // The contract alone, as the card table shows it in play, until the end shows the hand's result.
        table.views.resultContractSectionView
                .showContract(com.briteren.android.bridge.R.string.generic_contract, deal.contract,
                        state == PlayReviewState.HAND_OVER ? taken : null);
    }
}
