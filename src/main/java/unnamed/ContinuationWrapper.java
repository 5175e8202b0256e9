/*
 * Pairs a continuation with a separate context holder. Resumption is forwarded unchanged to the
 * wrapped continuation, while getContext returns the holder given here instead of the delegate's
 * own.
 */
package unnamed;

public final class ContinuationWrapper implements Continuation, CallerFrame {
    public final Continuation delegate;
    public final CoroutineContextHolder context;

    public ContinuationWrapper(Continuation delegateContinuation, CoroutineContextHolder contextHolder) {
        this.delegate = delegateContinuation;
        this.context = contextHolder;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContextHolder getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object outcome) {
        this.delegate.resumeWith(outcome);
    }
}
