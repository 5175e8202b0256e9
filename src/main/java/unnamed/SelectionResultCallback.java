/*
 * Reads the prompt from the fragment, clears the hand's selection if asked, drops the prompt and
 * only then passes the cards on.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A card selection prompt's result: the prompt is closed and the picked cards go to the caller's
 * callback. A prompt the player filled (not preset complete) also clears the hand's selection.
 */
public final class SelectionResultCallback implements Function1<Object, Object> {
    public final Function1 onDone;
    public final PlayFragment fragment;
    public final boolean clearSelection;

    public SelectionResultCallback(Function1 onDone, PlayFragment fragment, boolean clearSelection) {
        this.onDone = onDone;
        this.fragment = fragment;
        this.clearSelection = clearSelection;
    }

    @Override
    public final Object invoke(Object cards) {
        CardSelectionPrompt prompt = fragment.cardSelection;
        // The prompt is read before the field is nulled below; a prompt already gone is skipped.
        if (clearSelection && prompt != null) {
            prompt.handLayout.setSelectedCards(EmptyList.INSTANCE);
        }
        // Nulled before onDone runs, so a new prompt that the callback opens is not wiped out
        // afterwards.
        fragment.cardSelection = null;
        // cards must be a List; anything else throws ClassCastException.
        onDone.invoke((List) cards);
        return Unit.INSTANCE;
    }
}
