package unnamed;

import android.os.Handler;

public final class ForegroundTracker implements nb1 {
    public final v9 resumeRunnable;
    public Handler handler;
    public final ox2 pauseRunnable;
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    public int resumedCount;
    public boolean pendingResume;
    public int startedCount;
    public boolean pendingPause;
    public final androidx.lifecycle.a registry;

    public ForegroundTracker() {
        pendingResume = true;
        pendingPause = true;
        registry = new androidx.lifecycle.a(this);
        resumeRunnable = new v9(this, (byte) 20);
        pauseRunnable = new ox2(this, (byte) 10);
    }

    public final void onActivityResumed() {
        resumedCount = (resumedCount + 1);
        if ((resumedCount == 1)) {
            if (this.pendingResume) {
                registry.e(db1.ON_RESUME);
                this.pendingResume = false;
            } else {
                Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacks(resumeRunnable);
            }
        }
    }

    @Override
    public final fb1 getLifecycle() {
        return this.registry;
    }
}
