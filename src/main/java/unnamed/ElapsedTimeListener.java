/*
 * Stamps SystemClock.elapsedRealtime readings onto a shared ElapsedTimeTracker as connection,
 * request and lifecycle callbacks arrive, using -1 to mean a time not yet set. onIdentityChanged
 * sets the tracker's startTime, and onRequest, onDisconnect, onPause and onResume do nothing to
 * the tracked times until it is set. onRequest appends one TimingTracker per request and
 * onDisconnect closes the newest open one. Counters live in the timeout's DispatchStats, and each
 * method here takes locks in the order tracker, timeout, stats, then calls notifyChanged after
 * changing tracked times.
 */
package unnamed;

import android.os.SystemClock;

import java.util.LinkedList;

/**
 * Records the timing of requests and lifecycle events in an {@link ElapsedTimeTracker}.
 */
public final class ElapsedTimeListener
        implements ConnectionListener, LifecycleListener, UpdateListener, StateListener,
        EventListener2, CallbackListener {

    public final TimingOwner owner;
    public final ElapsedTimeTracker timing;

    public ElapsedTimeListener(TimingOwner owner, ElapsedTimeTracker timing) {
        super();
        this.owner = owner;
        this.timing = timing;
    }

    @Override
    public final void onIdentityChanged(Identity identity) {
        long elapsedTime = SystemClock.elapsedRealtime();
        ElapsedTimeTracker tracker = timing;

        // Calling again resets startTime, so timings after this point are measured from the latest
        // identity change.
        synchronized (tracker.lock) {
            tracker.startTime = elapsedTime;

            if (elapsedTime != -1) {
                tracker.timeout.notifyChanged(tracker);
            }
        }
    }

    @Override
    public final void onDisconnect() {
        ElapsedTimeTracker tracker = timing;

        synchronized (tracker.lock) {
            long startTime = tracker.startTime;

            // Only the newest entry is closed: with two open requests, one disconnect ends the
            // last-added one and leaves the earlier one at -1.
            if (startTime != -1 && !tracker.timings.isEmpty()) {
                TimingTracker timingTracker = (TimingTracker) tracker.timings.getLast();

                // The end time is kept once set, so a repeated disconnect does not move it.
                if (timingTracker.endTime == -1) {
                    long endTime = SystemClock.elapsedRealtime();

                    timingTracker.endTime = endTime;
                    tracker.timeout.notifyChanged(tracker);
                }
            }
        }
    }

    @Override
    public final void onSessionStart(SessionEvent sessionEvent) {}

    @Override
    public final void onPause() {
        ElapsedTimeTracker tracker = timing;

        synchronized (tracker.lock) {
            // lastTime is written only after a start time exists and is overwritten on each pause.
            if (tracker.startTime != -1) {
                long lastTime = SystemClock.elapsedRealtime();
                tracker.lastTime = lastTime;
            }
        }
    }

    @Override
    public final void onSessionEvent(SessionEvent sessionEvent) {
        ElapsedTimeTracker tracker = timing;

        synchronized (tracker.lock) {
            Timeout timeout = tracker.timeout;
            synchronized (timeout.lock) {
                DispatchStats stats = timeout.dispatchStats;
                stats.record();
            }
        }
    }

    @Override
    public final void onRequest() {
        ElapsedTimeTracker tracker = timing;

        synchronized (tracker.lock) {
            long startTime = tracker.startTime;

            // Before onIdentityChanged has run, requests are neither recorded nor counted as
            // started.
            if (startTime != -1) {
                TimingTracker timingTracker = new TimingTracker(tracker);

                long elapsedTime = SystemClock.elapsedRealtime();

                // Example: with startTime 5000 and a clock of 7000, a new entry starting at 7000
                // is appended and timingCount goes from 3 to 4.
                timingTracker.startTime = elapsedTime;

                LinkedList timings = tracker.timings;
                timings.add(timingTracker);
                long count = tracker.timingCount;
                tracker.timingCount = count += 1L;
                Timeout timeout = tracker.timeout;

                synchronized (timeout.lock) {
                    DispatchStats stats = timeout.dispatchStats;
                    synchronized (stats.lock) {
                        long c = stats.startedCount;
                        stats.startedCount = c += 1L;
                    }
                }

                tracker.timeout.notifyChanged(tracker);
            }
        }
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    @Override
    public final void onFinish() {}

    @Override
    public final void onEnd() {}

    @Override
    public final void onResume() {
        ElapsedTimeTracker tracker = timing;

        synchronized (tracker.lock) {
            long startTime = tracker.startTime;
            // The tracker's endTime is written only on the first resume after a start, while
            // completedCount below grows on every call, even before any start.
            if (startTime != -1 && tracker.endTime == -1) {
                long endTime = SystemClock.elapsedRealtime();

                tracker.endTime = endTime;
                tracker.timeout.notifyChanged(tracker);
            }

            Timeout timeout = tracker.timeout;
            synchronized (timeout.lock) {
                DispatchStats stats = timeout.dispatchStats;
                synchronized (stats.lock) {
                    long c = stats.completedCount;
                    stats.completedCount = c += 1L;
                }
            }
        }
    }

    @Override
    public final void onRefresh(boolean value) {}

    @Override
    public final void onData(RewardItem rewardData, String rewardInputData, String errorMessage) {}

    @Override
    public final void onUpdate(boolean hasUpdateReady) {}

    @Override
    public final void onLogSink(LogSink filter) {}

    @Override
    public final void onEvent(SessionEvent e) {
        ElapsedTimeTracker tracker = timing;
        synchronized (tracker.lock) {
            Timeout timeout = tracker.timeout;
            synchronized (timeout.lock) {
                DispatchStats stats = timeout.dispatchStats;
                stats.record();
            }
        }
    }
}
