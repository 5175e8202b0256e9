/*
 * Lazily produces one of four values for a BiddingExplanationActivity, chosen by the variant byte.
 * Three variants parse a string extra from the activity's intent. Variant 0 builds a BidAdvisor
 * from the activity's handSummary value and parses the bid history from its bridgeScore and bids
 * values.
 */
package unnamed;

import com.briteren.android.bridge.BiddingExplanationActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class BiddingExplanationSupplier implements Function0 {
    public final byte variant;
    public final BiddingExplanationActivity activity;

    public BiddingExplanationSupplier(BiddingExplanationActivity biddingExplanationActivity, byte i) {
        this.variant = i;
        this.activity = biddingExplanationActivity;
    }

    /**
     * Variant 1 reads ARG_OPTIONS, variant 2 reads ARG_BIDS, and any other non-zero value reads
     * ARG_BRIDGE_SCORE. A missing extra makes Objects.requireNonNull throw NullPointerException
     * rather than return null.
     */
    @Override
    public final Object invoke() {
        byte b = this.variant;
        BiddingExplanationActivity biddingExplanationActivity = this.activity;
        switch (b) {
            case 0:
                // The three getValue() results are cast without checks, so the activity must hold
                // a BridgeGameConfig, a ConfigEntry2 and a List there.
                return new BidAdvisor((BridgeGameConfig) biddingExplanationActivity.handSummary.getValue()).parseBidHistory((ConfigEntry2) biddingExplanationActivity.bridgeScore.getValue(), (List) biddingExplanationActivity.bids.getValue());
            case 1:
                int i = BiddingExplanationActivity.DEFAULT_INDEX;
                String stringExtra = biddingExplanationActivity.getIntent().getStringExtra("ARG_OPTIONS");
                Objects.requireNonNull(stringExtra);
                return new BridgeGameConfig(stringExtra);
            case 2:
                int i2 = BiddingExplanationActivity.DEFAULT_INDEX;
                BidCompanion companion = Bid.Companion;
                String stringExtra2 = biddingExplanationActivity.getIntent().getStringExtra("ARG_BIDS");
                Objects.requireNonNull(stringExtra2);
                companion.getClass();
                return BidCompanion.parseBids(stringExtra2);
            default:
                int i3 = BiddingExplanationActivity.DEFAULT_INDEX;
                String stringExtra3 = biddingExplanationActivity.getIntent().getStringExtra("ARG_BRIDGE_SCORE");
                Objects.requireNonNull(stringExtra3);
                return new ConfigEntry2(stringExtra3);
        }
    }
}
