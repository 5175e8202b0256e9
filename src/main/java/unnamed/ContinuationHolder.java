/*
 * Guards a Kotlin continuation so it is resumed at most once. resumeWith flips an atomic flag and
 * forwards only the first result; cancel turns an optional cause into a failed Result and sends it
 * down the same path; getContext reports whether it is still waiting. The second constructor
 * adapts the bundled Continuation interface by forwarding every result to it under an empty
 * coroutine context.
 */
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
    /**
     * Set by the first successful resumeWith; cancel and getContext both read it to tell whether
     * the holder is still waiting.
     */
    private final AtomicBoolean resumed = new AtomicBoolean();
    // The decision and result slots a reusable holder is reset through (by offset).
    public static final long STATE_OFFSET = UnsafeHolder.offsetOf(ContinuationHolder.class, "decision");
    public static final long RESULT_OFFSET = UnsafeHolder.offsetOf(ContinuationHolder.class, "state");
    private volatile int decision;
    private volatile Object state;

    public ContinuationHolder(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    // For the bundled code's own Continuation type: resumes it with the same result.
    public ContinuationHolder(int resumeMode, unnamed.Continuation delegate) {
        // The adapter always reports EmptyCoroutineContext, so the wrapped callback's own
        // getContext is never consulted.
        this(resumeMode, new Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        });
    }

    /** Resumes the coroutine with a value or a failure (a Result); later calls are ignored. */
    public void resumeWith(Object result) {
        // compareAndSet lets exactly one caller win even when several threads resume at once;
        // every other result is dropped.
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
        // The message is fixed; a non-null cause is attached with initCause so the original
        // failure stays reachable from the cancellation.
        if (cause != null) {
            cancellation.initCause(cause);
        }
        // createFailure wraps the exception as a failed Result, the form a Kotlin continuation
        // takes for an error.
        resumeWith(ResultKt.createFailure(cancellation));
        return true;
    }

    // Its state: SuspendedMarker while it waits to be resumed, null after.
    public Object getContext() {
        return resumed.get() ? null : SuspendedMarker.INSTANCE;
    }

    public boolean cancel() {
        return cancel(null);
    }

    /** Resumes the coroutine with Unit right here, on the dispatcher's thread (a delay that ended). */
    public void resumeOn(TaskDispatcher dispatcher) {
        resumeWith(Unit.INSTANCE);
    }
}
