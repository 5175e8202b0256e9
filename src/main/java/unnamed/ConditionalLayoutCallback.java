/*
 * Forwards a selected card list to a wrapped Invokable. When checkDifferent is set, invoked is
 * false and the fragment's hint mode is WHEN_DIFFERENT, it first asks the PlayFragment for a hint:
 * the list, a CardSet built from it and this object go to a HintCallback instead of being applied
 * at once. invoke returns TRUE on both paths.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;
import java.util.List;

public final class ConditionalLayoutCallback implements Invokable {
    public boolean invoked;
    public final Invokable callback;
    public final PlayFragment layout;
    public final boolean checkDifferent;

    public ConditionalLayoutCallback(Invokable callback, PlayFragment playFragment, boolean checkDifferent) {
        this.callback = callback;
        this.layout = playFragment;
        this.checkDifferent = checkDifferent;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        list.getClass();
        final CardSet cardSet = new CardSet(list);
        PlayFragment g;
        if (!this.invoked && this.checkDifferent && (g = this.layout).getPlayHintsType() == PromptMode.WHEN_DIFFERENT) {
            g.requestHint(new HintCallback(g, cardSet, this, list, (byte) 2));
        } else {
            this.applyResult(list);
        }
        return Boolean.TRUE;
    }

    public final void applyResult(List list) {
        boolean booleanValue = ((Boolean) this.callback.invoke(list)).booleanValue();
        PlayFragment g = this.layout;
        if (booleanValue) {
            g.cardSelection = null;
        } else {
            // A selection must exist here, because a null handle throws NullPointerException at
            // getClass.
            SelectionHandle handle = g.cardSelection;
            handle.getClass();
            handle.cancel();
        }
    }
}
