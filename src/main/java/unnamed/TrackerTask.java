/*
 * Immutable bundle of what reporting an ads request's events needs: the request settings, the
 * Tracker3 to report to, the Executor to run on and the Priority.
 */
package unnamed;

import java.util.concurrent.Executor;

// Reports an ads request's events to its tracker on the given executors.
public final class TrackerTask {
    public final RequestSettings settings;
    public final Tracker3 tracker;
    public final Executor executor;
    public final Priority priority;

    public TrackerTask(RequestSettings settings, Tracker3 tracker, Executor executor, Priority priority) {
        this.settings = settings;
        this.tracker = tracker;
        this.executor = executor;
        this.priority = priority;
    }
}
