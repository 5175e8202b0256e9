package unnamed;

import java.util.concurrent.Executors;

// Crashlytics' worker threads; common runs the crash records one at a time.
public final class CrashWorkers {
    public final TaskWorker common = new TaskWorker(Executors.newSingleThreadExecutor());
}
