package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The play screen's save of a finished hand's result (a suspend lambda run on the IO dispatcher).
 * StatisticsDao has no insert call for a hand yet, so for now the hand is only logged by its
 * replay identifier.
 */
public final class SaveHandTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayFragment fragment;
    public final RoundScore round;
    public final byte kind;

    public SaveHandTask(PlayFragment fragment, RoundScore round, Continuation<?> continuation, byte kind) {
        super(2, (Continuation<Object>) continuation);
        this.fragment = fragment;
        this.round = round;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveHandTask(fragment, round, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveHandTask) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LogHelper.verbose("<hand saved> " + round.getReplayIdentifier());
        return Unit.INSTANCE;
    }
}
