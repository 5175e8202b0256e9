package unnamed;

import java.io.Serializable;

public final class ArgumentReader implements Supplier2 {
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
                Serializable serializable = EnumEntries.getSerializable(owner.getArguments(), "CHICAGO_GAME_SCORE_PARCELABLE", ScoreState.class);
                if (serializable != null) {
                    return (ScoreState) serializable;
                }
                ArgumentErrors.raise("Required value was null.");
                return null;
        }
    }
}
