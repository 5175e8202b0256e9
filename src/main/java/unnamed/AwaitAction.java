/*
 * Runs as a two-argument Kotlin suspend lambda: each invoke builds a fresh copy through create and
 * runs it. Only kind 12 is handled, which suspends on the owner Deferred until its value is ready.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

// A suspend block by kind; kind 12: awaits the deferred (owner) and gives its value.
public final class AwaitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final byte kind;
    private int label;

    public AwaitAction(Object owner, Continuation<?> continuation, byte kind) {
        super(2, (Continuation<Object>) continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so label starts at 0 for every call.
        return new AwaitAction(this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AwaitAction) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 1 means the block was resumed after await: result is the deferred's value, or its
        // failure is rethrown here.
        if (this.label != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        // Any kind other than 12 fails at once, before anything is awaited.
        if (this.kind != 12) {
            throw new IllegalStateException("AwaitAction kind " + this.kind);
        }
        this.label = 1;
        // Either the value or COROUTINE_SUSPENDED, in which case the value comes back on resume.
        return ((Deferred) this.owner).await(this);
    }
}
