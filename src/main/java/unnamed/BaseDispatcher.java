/*
 * Links kotlinx's dispatcher to the holder-based context type. kotlinx's dispatch with a
 * CoroutineContext is sent to the abstract holder form, and getExecutor hands back asExecutor's
 * result.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

// kotlinx's ExecutorCoroutineDispatcher as the bundled coroutine code names it: a closable dispatcher with an executor view.
public abstract class BaseDispatcher extends ExecutorCoroutineDispatcher {
    public abstract void dispatch(CoroutineContextHolder context, Runnable block);

    public abstract Executor asExecutor();

    @Override
    public Executor getExecutor() {
        return asExecutor();
    }

    // kotlinx (launch, withContext) dispatches through here onto the bundled form.
    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // The incoming context is dropped, so subclasses always see EmptyContext and cannot read
        // its elements.
        dispatch(EmptyContext.INSTANCE, block);
    }

    /**
     * Same as the abstract dispatch, under a separate name.
     */
    public final void dispatchBlock(CoroutineContextHolder context, Runnable block) {
        dispatch(context, block);
    }
}
