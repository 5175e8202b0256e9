package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The play screen's save of the running game (a suspend lambda run on the IO dispatcher): the
 * game's text form goes under the screen's saved-game key, as onPause saves it.
 */
public final class SaveGameTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayFragment fragment;
    public final byte kind;

    public SaveGameTask(PlayFragment fragment, Continuation<?> continuation, byte kind) {
        super(2, (Continuation<Object>) continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveGameTask(fragment, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveGameTask) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        fragment.getPreferences().setSavedGame((String) fragment.gameSettingsKey.getValue(),
                ((Game) fragment.getGameRunner().game).toString());
        return Unit.INSTANCE;
    }
}
