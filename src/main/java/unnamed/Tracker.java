/*
 * Turns listener callbacks into dispatched items: a response, a signal and completion each become
 * a distinct dispatch. scheduleNextCheck arranges a delayed check on the given executor. The
 * constructor attaches the listener with its priority right after the base is built.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Tracker extends ByteBase implements TrackerCallback {
    public final ScheduledExecutorService executor;
    public ScheduledFuture pendingCheck;
    public boolean finished;
    
    public Tracker(final TrackerListener listener, final Set set, final Priority priority, final ScheduledExecutorService executor) {
        super(set);
        this.finished = false;
        this.executor = executor;
        this.attach(listener, priority);
    }
    
    @Override
    public final void onResponse(final ResponseInfo responseInfo) {
        this.dispatch(new Writer2(responseInfo, (byte) 24));
    }
    
    @Override
    public final void onSignal(final SignalException2 signalException2) {
        if (this.finished) {
            return;
        }
        // Any scheduled check is cancelled before the signal is dispatched, and it is interrupted
        // if it is already running.
        final ScheduledFuture check = this.pendingCheck;
        if (check != null) {
            check.cancel(true);
        }
        this.dispatch(new TaskSource(signalException2, (byte) 22));
    }
    
    @Override
    public final void onComplete() {
        this.dispatch(DispatchKey.KIND_18);
    }
    
    // The delay in milliseconds is read from a flag.
    public final void scheduleNextCheck() {
        final int intValue = (Integer) Registry.DEFAULT.thirdHelper.resolve(FlagHolder.checkDelayMs);
        // Each call replaces pendingCheck, so onSignal can cancel only the latest scheduled check.
        this.pendingCheck = this.executor.schedule((Runnable)new DeferredTask(this, (byte) 14), (long)intValue, TimeUnit.MILLISECONDS);
    }
}
