/*
 * Wraps two separate single-thread executors as TaskWorkers, so crash-record work and disk writes
 * each run in submission order without holding up each other.
 */
package unnamed;

import java.util.concurrent.Executors;

// Crashlytics' worker threads; common runs the crash records one at a time.
public final class CrashWorkers {
    public final TaskWorker common = new TaskWorker(Executors.newSingleThreadExecutor());
    // diskWorker runs the disk writes (e.g. user metadata) one at a time.
    public final TaskWorker diskWorker = new TaskWorker(Executors.newSingleThreadExecutor());
}
