/*
 * Acts as a single Function1 whose behaviour is picked by the kind byte given at construction,
 * with target and value cast according to that kind. Every call returns Unit, and any kind other
 * than 6 or 7 goes to Failures.unsupportedState.
 */
package unnamed;

import com.briteren.android.cards.layout.HandLayout;
import com.briteren.android.cards.layout.PlayFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that get cards or a hint, chosen by kind. Kind 6 hands a finished hint on to the
 * caller's callback while the screen still has its view. Kind 7 is a card selection prompt's
 * change callback: a change of selection undims the hand (the received cards stop standing out).
 */
public final class CardsCallback implements Function1<Object, Object> {
    public final Object target;
    public final Object value;
    public final byte kind;

    public CardsCallback(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 6:
                // getView() is null once the fragment's view is destroyed, so a hint that arrives
                // late is dropped instead of being delivered to a screen that is gone.
                if (((PlayFragment) target).getView() != null) {
                    ((Function1) value).invoke(result);
                }
                break;
            case 7:
                ((HandLayout) value).setDimmedCards((List) target);
                break;
            default:
                Failures.unsupportedState();
        }
        return Unit.INSTANCE;
    }
}
