/*
 * Packs the review's inputs into a Bundle and sets it as the fragment's arguments before
 * returning, so the fragment can read them again after it is recreated.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the bidding review prompt with its arguments, under the keys LazyReader reads.
 */
public final class BiddingReviewFactory {

    public static BiddingReviewFragment create(BridgeGameConfig config, int boardNumber, ConfigEntry2 bridgeScore,
                                               List bids, boolean isVulnerable) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("ARG_GAME_CONFIG", config);
        arguments.putInt("ARG_BOARD_NUMBER", boardNumber);
        arguments.putSerializable("ARG_BRIDGE_SCORE", bridgeScore);
        // The bids are copied into an ArrayList because putSerializable needs a Serializable and a
        // List need not be one. The copy also keeps later changes to the caller's list out of the
        // arguments.
        arguments.putSerializable("ARG_BIDS", new ArrayList(bids));
        arguments.putBoolean("ARG_IS_VULNERABLE", isVulnerable);
        BiddingReviewFragment fragment = new BiddingReviewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
