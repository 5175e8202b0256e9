/*
 * Lazily reads one value from the owning fragment's arguments, chosen by kind. Kind 0 gives the
 * player index as an Integer, and any other kind gives the stored TilePattern, which must be
 * present.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class ArgumentReader implements Function0 {
    public final byte kind;
    public final ChicagoRubberScoreFragment owner;

    public ArgumentReader(ChicagoRubberScoreFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        BaseFragment owner = this.owner;
        switch (kind) {
            case 0:
                return Integer.valueOf(owner.getArguments().getInt("ARG_MY_PLAYER_INDEX"));
            default:
                Serializable serializable = EnumEntries.getSerializable(owner.getArguments(), "CHICAGO_GAME_SCORE_PARCELABLE", TilePattern.class);
                // An absent TilePattern is reported through Failures.raiseWithMessage rather than
                // handed back as a normal result.
                if (serializable != null) {
                    return (TilePattern) serializable;
                }
                Failures.raiseWithMessage("Required value was null.");
                return null;
        }
    }
}
