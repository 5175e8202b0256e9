/*
 * An immutable SampleKey with start and end times; nothing checks that endTime is not before
 * startTime.
 */
package unnamed;

public final class TimedSample {

    public final SampleKey key;

    public final long startTime;

    public final long endTime;

    public TimedSample(SampleKey key, long startTime, long endTime) {
        this.key = key;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
