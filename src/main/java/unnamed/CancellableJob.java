/*
 * Declares a job contract shaped like a coroutine Job, covering cancellation, completion and
 * cancellation handlers, child attachment, state queries and starting. join takes a Continuation,
 * which makes it the compiled form of a suspending wait for the job to finish.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface CancellableJob extends BaseHandler {
    void cancel(CancellationException exception);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    ChildHandle attachChild(ChildJob child);

    boolean isActive();

    boolean isCancelled();

    CancellationException getCancellationException();

    boolean start();

    DisposableHandle invokeOnCancellation(Function1 handler);

    Object join(Continuation continuation);
}
