/*
 * Reads the fragment's arguments again on every invoke, so it works only once arguments are
 * attached; requireArguments throws IllegalStateException otherwise.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * The matchpoint hand score screen's argument reads, by kind: 0 the hand's round score, 1 the
 * game's options, 2 the player's seat index.
 */
public final class ArgsLoader implements Function0 {
    public final HandOverScoreFragment fragment;
    public final byte kind;

    public ArgsLoader(HandOverScoreFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object score = EnumEntries.getSerializable(fragment.requireArguments(), "ARG_ROUND_SCORE", RoundScore.class);
                // A missing score is logged but still returned as null, so callers must expect
                // null.
                if (score == null) {
                    AppLogger.failRequired("Required value was null.");
                }
                return score;
            }
            case 1:
                // A missing options string throws NullPointerException through requireNonNull
                // instead of being logged.
                return new BridgeGameConfig(Objects.requireNonNull(fragment.requireArguments().getString("ARG_OPTIONS")));
            default:
                // Every kind other than 0 and 1 lands here; getInt gives 0 when the key is absent.
                return fragment.requireArguments().getInt("ARG_MY_PLAYER_INDEX");
        }
    }
}
