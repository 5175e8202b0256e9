/*
 * Each instance is bound to one kind and reads the fragment's arguments afresh on every invoke, so
 * nothing is kept between calls.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/**
 * The bidding review's lazy argument reads, by kind: 0 the game config, 1 the board number, 2 the
 * board's score entry, 3 the calls, 4 the vulnerable flag (keys as BiddingReviewFactory writes them).
 */
public final class LazyReader implements Function0<Object> {
    public final BiddingReviewFragment fragment;
    public final byte kind;

    public LazyReader(BiddingReviewFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Serializable config = EnumEntries.getSerializable(fragment.requireArguments(), "ARG_GAME_CONFIG", BridgeGameConfig.class);
                // getClass() on null throws NullPointerException, so a missing config stops here
                // instead of being returned; kinds 2 and 3 check the same way.
                config.getClass();
                return (BridgeGameConfig) config;
            }
            case 1:
                // A missing board number reads as 0, Bundle.getInt's default.
                return Integer.valueOf(fragment.requireArguments().getInt("ARG_BOARD_NUMBER"));
            case 2: {
                Serializable score = EnumEntries.getSerializable(fragment.requireArguments(), "ARG_BRIDGE_SCORE", ConfigEntry2.class);
                score.getClass();
                return (ConfigEntry2) score;
            }
            case 3: {
                // Read without a class argument, so any Serializable comes back, typed only as
                // such.
                Serializable bids = fragment.requireArguments().getSerializable("ARG_BIDS");
                bids.getClass();
                return bids;
            }
            // Every kind above 3 lands here; a missing flag reads false.
            default:
                return Boolean.valueOf(fragment.requireArguments().getBoolean("ARG_IS_VULNERABLE"));
        }
    }
}
