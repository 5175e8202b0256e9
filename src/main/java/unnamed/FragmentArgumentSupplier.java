/*
 * Supplies one value from a DuplicateGameScoreFragment's arguments, chosen by the kind byte: 0
 * gives the Score serialized under ARG_GAME_SCORES, 1 a BridgeGameConfig built from the
 * ARG_OPTIONS string, and any other value the int under ARG_MY_PLAYER_INDEX.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class FragmentArgumentSupplier implements Action {

    public final byte kind;

    public final DuplicateGameScoreFragment fragment;

    public FragmentArgumentSupplier(DuplicateGameScoreFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Serializable serializable = EnumEntries.getSerializable(fragment.requireArguments(), "ARG_GAME_SCORES", Score.class);
                Score scores = null;

                if (serializable != null) {
                    scores = (Score) serializable;
                } else {
                    AppLogger.fail("Required value was null.");
                }

                return scores;

            case 1:
                return new BridgeGameConfig(Objects.requireNonNull(fragment.requireArguments().getString("ARG_OPTIONS")));

            default:
                return fragment.requireArguments().getInt("ARG_MY_PLAYER_INDEX");
        }
    }
}
