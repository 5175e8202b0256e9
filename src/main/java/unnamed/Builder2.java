/*
 * Adapts a kotlinx Job to JobHandle by forwarding every call to the wrapped job, so state,
 * cancellation and completion are exactly those of that job. Linking to a parent works only when
 * the parent is also a Builder2. Any other CancellableJob, or null, gives a job with no parent,
 * which no outer cancellation reaches.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

// A plain job (kotlinx's JobImpl), kept as kotlinx's own Job, child of parent when one is given.
public final class Builder2 implements JobHandle {
    public final Job job;

    public Builder2(CancellableJob parent) {
        // When the parent is a Builder2, cancelling it cancels this job too, since kotlinx
        // children follow their parent.
        this.job = JobKt.Job(parent instanceof Builder2 ? ((Builder2) parent).job : null);
    }

    @Override
    public void cancel(CancellationException exception) {
        job.cancel(exception);
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        return job.attachChild(child);
    }

    @Override
    public boolean isActive() {
        return job.isActive();
    }

    @Override
    public boolean isCancelled() {
        return job.isCancelled();
    }

    @Override
    public CancellationException getCancellationException() {
        return job.getCancellationException();
    }

    @Override
    public boolean start() {
        return job.start();
    }

    @Override
    public DisposableHandle invokeOnCancellation(Function1 handler) {
        return job.invokeOnCompletion(handler);
    }

    @Override
    public Object join(Continuation continuation) {
        // Suspends through the given continuation; by the coroutine convention, the returned
        // object is either the suspension marker or Unit.
        return job.join(continuation);
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
