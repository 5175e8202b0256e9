/*
 * Reacts to ParcelTransactions callbacks by dispatching kinds to a TaskQueue, and most callbacks
 * do nothing. onStatus and onStart share the notified flag, so whichever runs first dispatches
 * KIND_21 and later calls skip it, while onStatus also records that status was requested.
 * onDestroy dispatches KIND_20 no matter what either flag holds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionTracker implements ParcelTransactions {
    public final AtomicBoolean requested = new AtomicBoolean(false);
    public final AtomicBoolean notified = new AtomicBoolean(false);
    public final TaskQueue callback;

    public CompletionTracker(TaskQueue callback) {
        this.callback = callback;
    }

    @Override
    public final void obtainParcel() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStatus(int n) {
        requested.set(true);
        if (!notified.get()) {
            notified.set(true);
            callback.dispatch(TaskDispatcher.KIND_21);
        }
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStart() {
        if (!notified.get()) {
            notified.set(true);
            callback.dispatch(TaskDispatcher.KIND_21);
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        // No flag guards this, so each call dispatches again.
        callback.dispatch(TaskDispatcher.KIND_20);
    }

    @Override
    public final void transact() {
    }
}
