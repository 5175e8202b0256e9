/*
 * Bound to one kind per instance; every invoke reads the fragment's arguments again.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * The matchpoint session score screen's argument reads, by kind: 0 the game's score, 1 the game's
 * options, 2 the player's seat index.
 */
public final class LazyViewModelInitializer implements Function0 {
    public final MatchPointScoreFragment fragment;
    public final byte kind;

    public LazyViewModelInitializer(MatchPointScoreFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object score = EnumEntries.getSerializable(fragment.requireArguments(), "ARG_GAME_SCORES", Score.class);
                // A missing score goes to AppLogger.failRequired; a score that was found is
                // returned as read.
                if (score == null) {
                    AppLogger.failRequired("Required value was null.");
                }
                return score;
            }
            case 1:
                // Options come as a string and are built into a new BridgeGameConfig on each call;
                // a missing string throws NullPointerException from requireNonNull.
                return new BridgeGameConfig(Objects.requireNonNull(fragment.requireArguments().getString("ARG_OPTIONS")));
            default:
                // Any kind other than 0 and 1 reads the seat index; a missing index boxes to 0.
                return fragment.requireArguments().getInt("ARG_MY_PLAYER_INDEX");
        }
    }
}
