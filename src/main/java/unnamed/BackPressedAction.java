/*
 * Acts as the block behind a back-press callback and switches on kind; for the deal editor it
 * saves the deal only when it is complete, then always closes the screen.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.briteren.android.bridge.DealEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A back-press block; the kind selects the screen. Kind 8: the deal editor leaves as its exit
 * does, saving a complete deal first.
 */
public final class BackPressedAction implements Function1<OnBackPressedCallback, Unit> {
    public final Object owner;
    public final byte kind;

    public BackPressedAction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        switch (kind) {
            case 8: {
                DealEditorActivity activity = (DealEditorActivity) owner;
                // An incomplete deal is dropped without saving; finish runs in either case.
                if (activity.areHandsComplete()) {
                    activity.saveDeal();
                }
                activity.finish();
                break;
            }
            default:
                // Kinds other than 8 throw on the press, so every construction must pass 8.
                throw new IllegalStateException("Unknown back-press kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
