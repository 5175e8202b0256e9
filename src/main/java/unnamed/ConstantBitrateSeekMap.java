/*
 * Seek map that is always seekable and answers any seek time with a single seek point. The point's
 * byte position is computed from the converted time and the stored position and time bounds.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final long durationUs;
    public final TimestampConverter indexMapper;
    public final long maxPosition;
    public final long maxTimeUs;
    public final long minPosition;
    public final long minTimeUs;

    public ConstantBitrateSeekMap(TimestampConverter timestampConverter, long j, long j2, long j3, long j4, long j5) {
        this.indexMapper = timestampConverter;
        this.durationUs = j;
        this.minPosition = j2;
        this.maxPosition = j3;
        this.minTimeUs = j4;
        this.maxTimeUs = j5;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        // The point keeps the requested time, but its position is computed from the converter's
        // output together with the min and max positions and times. The same point is returned as
        // both the before and the after point.
        SeekPoint seekPoint = new SeekPoint(j, SeekPositionCalculator.calculate(this.indexMapper.convert(j), 0L, this.minPosition, this.maxPosition, this.minTimeUs, this.maxTimeUs));
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
