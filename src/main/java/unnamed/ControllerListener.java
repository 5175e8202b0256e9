/*
 * Relays two UI events to a PlayFragment's view model. A selected bid index opens an explanation
 * of that bid. A selected card is played only if it is among the deal's current cards, and an
 * EVALUATE move is then started.
 */
package unnamed;

import com.briteren.android.bridge.BridgePlayActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ControllerListener implements CardSelectionListener, BidSelectionListener {
    public final PlayFragment owner;


    public ControllerListener(PlayFragment playFragment) {
        this.owner = playFragment;
    }


    @Override
    public final void onBidSelected(int value) {
        PlayFragment playFragment = this.owner;
        ArrayList hands = playFragment.getViewModel().getBids();

        if (hands == null) {
            return;
        }

        ConfigEntry2 settings = new ConfigEntry2(playFragment.getViewModel().getBoardNumber());
        // The advisor receives take(value + 1, hands), while the display below gets take(value,
        // hands) plus the advisor's bid and text; for value 2 these are 3 and 2.
        BidExplanation bridgeResult = new BidAdvisor(playFragment.getViewModel().getConfig()).explainBid(settings, CollectionUtils.take(value + 1, hands));

        int defaultSpeedProgress = BridgePlayActivity.DEFAULT_INDEX;
        PackageUtils.showBidExplanation(playFragment.requireActivity(), playFragment.getViewModel().getConfig(), settings, CollectionUtils.take(value, hands), bridgeResult.bid, bridgeResult.explanation);
    }


    @Override
    public final void onResult(CardSet input) {
        ProfileHolder userProfile = owner.getViewModel();
        Card userInput = input.getCard();
        // getClass() throws NullPointerException for a null card before any state is read.
        userInput.getClass();

        // No card is played while the deal is still calculating.
        if (userProfile.getStateFlow().getValue().getDeal().calculating) {
            return;
        }

        List cards = userProfile.getStateFlow().getValue().getDeal().cardValues;
        if (cards != null && cards.isEmpty()) {
            return;
        }

        Iterator iterator = cards.iterator();

        do {
            if (!iterator.hasNext()) {
                return;
            }
            CardToken cardToken = (CardToken) iterator.next();

            // Cards are matched by reference, so an equal but distinct Card is not played; with no
            // match the method returns without effect.
            if (cardToken.card != userInput) {
                continue;
            }

            userProfile.playCard(userInput);
            userProfile.start(AiMoveType.EVALUATE);
            return;
        } while (true);
    }
}
