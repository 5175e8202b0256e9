package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends BaseHandler {
    void cancel(CancellationException exception);

    HandleRegistration invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionListener handler);

    ChildLink attachChild(JobRunner child);

    boolean isActive();

    boolean isCancelled();

    CancellationException getCancellationException();

    boolean start();

    HandleRegistration invokeOnCancellation(CompletionCallback handler);

    Object join(SuspendContinuation continuation);
}
