/*
 * Function0 wrapper that forwards one tap to the play fragment's advance() and returns Unit. The
 * kind byte is stored, but every invocation does the same thing.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A prompt's callback on the play screen. Kind 26: the kitty's continue prompt was tapped (it
 * removes itself), and the game goes on.
 */
public final class DialogCallback implements Function0<Unit> {
    public final PlayFragment fragment;
    public final byte kind;

    public DialogCallback(PlayFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        fragment.advance();
        return Unit.INSTANCE;
    }
}
