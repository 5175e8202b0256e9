/*
 * Each instance is fixed to one kind and reads the owner's arguments every time invoke runs;
 * nothing is cached in this class.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/**
 * The rubber hand score screen's argument reads, by kind: 0 the game's score, 1 the game's
 * options, 2 the player's seat index.
 */
public final class LazyProvider implements Function0 {
    public final RubberHandScoreFragment owner;
    public final byte kind;

    public LazyProvider(RubberHandScoreFragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 and 1 reads the seat index, and a missing ARG_MY_PLAYER_INDEX
        // gives 0, as Bundle.getInt does.
        switch (kind) {
            case 0:
                // requireArguments throws when the fragment has no arguments; kind 0 expects a
                // TilePattern under the score key.
                return required(EnumEntries.getSerializable(owner.requireArguments(), "ARG_RUBBER_GAME_SCORE_PARCELABLE", TilePattern.class));
            case 1:
                return required(EnumEntries.getSerializable(owner.requireArguments(), "ARG_BRIDGE_OPTIONS_PARCELABLE", BridgeGameConfig.class));
            default:
                return Integer.valueOf(owner.requireArguments().getInt("ARG_MY_PLAYER_INDEX"));
        }
    }

    /**
     * Non-null values pass through unchanged; null is handed to Failures.raiseWithMessage before
     * the return.
     */
    private static Serializable required(Serializable value) {
        if (value == null) {
            Failures.raiseWithMessage("Required value was null.");
        }
        return value;
    }
}
