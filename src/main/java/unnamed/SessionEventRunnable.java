/*
 * Runnable that sends a typed, timestamped event to the player's analytics dispatcher, using event
 * id 1018.
 */
package unnamed;

public final class SessionEventRunnable implements Runnable {
    public final TypedHolder owner;
    public final int type;
    public final long timestamp;

    public SessionEventRunnable(int i, long j, TypedHolder typedHolder) {
        this.owner = typedHolder;
        this.type = i;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        TypedHolder typedHolder = this.owner;
        String tag = Tags.LOG_TAG;
        AnalyticsDispatcher dispatcher = ((PlayerHost) typedHolder.secondary).player.analyticsDispatcher;
        // The event time is computed when the runnable runs, not when it was created, from the
        // period tracker's reading period.
        EventInfo eventInfo = dispatcher.generateEventTime((PeriodId) dispatcher.periodTracker.readingPeriod);
        dispatcher.sendEvent(eventInfo, 1018, new ThreadConfig(eventInfo, this.type, this.timestamp));
    }
}
