/*
 * Process-wide LifecycleOwner, held in INSTANCE, that counts resumed activities and drives its
 * LifecycleRegistry. On a first resume while pendingResume is true, it moves the registry to
 * ON_RESUME and clears the flag. Otherwise it cancels resumeRunnable on handler, which must be set
 * by then.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ForegroundTracker implements LifecycleOwner {
    public final TaskRunnable resumeRunnable;
    public Handler handler;
    public final ResumeListener pauseRunnable;
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    public int resumedCount;
    public boolean pendingResume;
    public int startedCount;
    public boolean pendingPause;
    public final LifecycleRegistry registry;

    public ForegroundTracker() {
        pendingResume = true;
        pendingPause = true;
        registry = new LifecycleRegistry(this);
        resumeRunnable = new TaskRunnable(this, (byte) 20);
        pauseRunnable = new ResumeListener(this, (byte) 10);
    }

    public final void onActivityResumed() {
        resumedCount = (resumedCount + 1);
        // Only the step from 0 to 1 acts; another activity resuming while one is already resumed
        // just raises the count.
        if ((resumedCount == 1)) {
            if (this.pendingResume) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pendingResume = false;
            } else {
                Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacks(resumeRunnable);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
