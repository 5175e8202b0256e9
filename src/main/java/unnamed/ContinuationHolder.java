package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A suspended coroutine's continuation that can be resumed once, or cancelled instead. */
public class ContinuationHolder {
    public final int resumeMode;
    public final Continuation delegate;
    private final AtomicBoolean resumed = new AtomicBoolean();

    public ContinuationHolder(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Resumes the coroutine with a value or a failure (a Result); later calls are ignored. */
    public void resumeWith(Object result) {
        if (resumed.compareAndSet(false, true)) {
            delegate.resumeWith(result);
        }
    }

    /** Resumes the coroutine with a CancellationException; false when it had already resumed. */
    public boolean cancel(Throwable cause) {
        if (resumed.get()) {
            return false;
        }
        CancellationException cancellation = new CancellationException("Continuation cancelled");
        if (cause != null) {
            cancellation.initCause(cause);
        }
        resumeWith(ResultKt.createFailure(cancellation));
        return true;
    }

    /** Resumes the coroutine with Unit right here, on the dispatcher's thread (a delay that ended). */
    public void resumeOn(TaskDispatcher dispatcher) {
        resumeWith(Unit.INSTANCE);
    }
}
