/*
 * Runs as a Kotlin coroutine body. invoke builds a fresh copy through create with the given
 * completion, then starts it with invokeSuspend. label records that the body has started, so a
 * resumed call skips the start. For the outer kinds, repeatOnLifecycle receives a block built with
 * no continuation; each time repeatOnLifecycle runs that block, the block is copied with a real
 * continuation.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The play analysis screen's watch of its view model's state (suspend lambdas on the view's
 * lifecycle scope; CollectingLambda.kt is the same under another name). Kinds 1 and 3 rerun
 * kinds 0 and 2 each time the view's lifecycle reaches STARTED or RESUMED; kind 0 draws each
 * state, kind 2 shows the help prompts and alerts it asks for (DoubleDummyEffect 0 and 1).
 */
public final class PlayStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayFragment owner;
    public final byte kind;
    private int label;

    public PlayStateCollector(PlayFragment owner, Continuation<?> continuation, byte kind) {
        // continuation may be null, as for the block built in invokeSuspend.
        super(2, (Continuation<Object>) continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlayStateCollector(owner, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayStateCollector) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure when the body is resumed with one.
        ResultKt.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 0:
            case 2:
                // On a resume, label is 1 and the body falls straight to the throw: collecting a
                // state flow has no normal end.
                if (label == 0) {
                    label = 1;
                    // A state flow's collect never returns.
                    DoubleDummyEffect effect = new DoubleDummyEffect(owner, kind == 0 ? (byte) 0 : (byte) 1);
                    if (owner.getViewModel().getState().collect(effect, this) == suspended) {
                        return suspended;
                    }
                }
                throw new KotlinNothingValueException();
            default:
                // Every kind other than 0 and 2 comes here, so any kind but 1 is treated like 3:
                // RESUMED, with block kind 2.
                if (label == 0) {
                    label = 1;
                    // repeatOnLifecycle cancels the block when the lifecycle falls below the state
                    // and starts a fresh one when it comes back.
                    Lifecycle.State state = kind == 1 ? Lifecycle.State.STARTED : Lifecycle.State.RESUMED;
                    PlayStateCollector block = new PlayStateCollector(owner, null, kind == 1 ? (byte) 0 : (byte) 2);
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner.getViewLifecycleOwner().getLifecycle(), state, block, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached once repeatOnLifecycle has finished, either on a resume or when it
                // returns without suspending.
                return Unit.INSTANCE;
        }
    }
}
