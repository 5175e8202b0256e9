/*
 * Returns one value tied to a PlayFragment, picked by kind: 0 gives the view model's state, 1 runs
 * handleStateChange and returns UnitValue.INSTANCE, 2 and 3 read a long and an int from what Q()
 * returns, and any other kind reads the saved game name.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

public final class ArgumentReader2 implements Action {

    public final byte kind;
    public final PlayFragment fragment;

    public ArgumentReader2(PlayFragment fragment, byte b) {
        this.kind = b;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        PlayFragment playFragment = this.fragment;
        switch (b) {
            case 0:
                return playFragment.getViewModel().getState();
            case 1:
                playFragment.handleStateChange();
                return UnitValue.INSTANCE;
            case 2:
                return playFragment.Q().getLong("ARG_DEAL_SEQUENCE_ID");
            case 3:
                return playFragment.Q().getInt("layoutId");
            default:
                String string = playFragment.Q().getString("ARG_SAVED_GAME_NAME");
                // getClass() throws a NullPointerException here when the saved name is missing, so
                // null is never returned.
                string.getClass();
                return string;
        }
    }
}
