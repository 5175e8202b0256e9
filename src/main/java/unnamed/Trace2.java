/*
 * Records one timed span: begin and end stamp wall-clock milliseconds, and any failure is stored
 * on the object itself. A time stays 0 until its method is called, so endMillis - startMillis
 * gives a duration only after both begin and end have run.
 */
package unnamed;

// A timed span of the ads SDK's performance trace: its event id, start and end times and any
// failure (kept here, nothing is sent).
public final class Trace2 {
    public final int eventId;
    public long startMillis;
    public long endMillis;
    public Throwable failure;

    public Trace2(int eventId) {
        this.eventId = eventId;
    }

    public void begin() {
        startMillis = System.currentTimeMillis();
    }

    /**
     * Both this method and fail store into the same field, so the later call wins.
     */
    public void recordFailure(Throwable failure) {
        this.failure = failure;
    }

    public void fail(Throwable failure) {
        this.failure = failure;
    }

    public void end() {
        endMillis = System.currentTimeMillis();
    }
}
