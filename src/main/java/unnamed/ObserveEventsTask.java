/*
 * Runs as a two-argument suspend lambda: invoke builds a fresh copy through create and starts it,
 * and invokeSuspend collects the view model's event state flow, logging each value's name. label
 * records that collection has begun, so a resumed call goes straight to the end.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayEvent;
import com.briteren.android.cards.layout.PlayFragment;
import com.briteren.android.cards.layout.PlayViewModel;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The play screen's watch of its view model's event state (a suspend lambda on the view's
 * lifecycle scope), as StateCollector does it: each event is logged. A state flow's collect never
 * returns, so the task runs until the scope ends.
 */
public final class ObserveEventsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayFragment fragment;
    public final byte kind;
    private int label;

    public ObserveEventsTask(PlayFragment fragment, Continuation<?> continuation, byte kind) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation<Object>) continuation);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObserveEventsTask(fragment, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveEventsTask) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception when this step is resumed with a failure.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before collecting, so a resumed call does not start a second collection.
            label = 1;
            PlayViewModel viewModel = fragment.viewModel.getValue();
            FlowCollector<PlayEvent> collector = (value, continuation) -> {
                LogHelper.verbose("<state flow> " + value.name());
                return Unit.INSTANCE;
            };
            // Suspension is passed up to the caller; the lambda resumes later through this object.
            if (viewModel.eventStateFlow.collect(collector, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // Collection never completes normally, so reaching here is treated as impossible.
        throw new KotlinNothingValueException();
    }
}
