/*
 * An abstract step of a suspend call. resumeWith runs invokeSuspend with the incoming result and
 * forwards what it returns, or a failure wrapping anything it threw, to the completion
 * continuation. Its context is always the completion's context.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Kotlin's ContinuationImpl as the bundled coroutine code names it: a suspend call's state machine,
// resumed through invokeSuspend, which hands its outcome to the caller's continuation once it is done.
public abstract class BaseContinuation implements Continuation {
    public final Continuation completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContextHolder getContext() {
        return this.completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // The suspended marker means this step will be resumed again later, so nothing is
            // forwarded now; forwarding it would complete the caller early.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            // A throw becomes a Result failure value, so the caller receives it through resumeWith
            // instead of the exception escaping.
            outcome = ResultKt.createFailure(e);
        }
        this.completion.resumeWith(outcome);
    }
}
