/*
 * Maps playback times to byte offsets for fixed-size blocks. The block count and duration are
 * derived once, and time and block index convert into each other through frameRate and bitrate.
 */
package unnamed;

import java.math.RoundingMode;

public final class ConstantBitrateSeekMap2 implements SeekMapper {
    public final AudioFormat format;
    public final int bitrate;
    public final long dataStart;
    public final long frameCount;
    public final long durationUs;


    public ConstantBitrateSeekMap2(AudioFormat format, int bitrate, long dataStart, long dataSize) {
        this.format = format;
        this.bitrate = bitrate;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial block; the duration is the time of the index
        // one past the last whole block.
        this.frameCount = (dataSize - dataStart) / format.blockSize;
        this.durationUs = frameToTimeUs(frameCount);
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // Inverse of frameToTimeUs: with frameRate 8000 and bitrate 4, timeUs 1,000,100 gives
        // frame 2000, which is clamped to 0..frameCount-1 and maps back to 1,000,000 µs.
        long frame = (format.frameRate * timeUs) / ((long) bitrate * 1000000L);
        String deviceInfo = Util.DEVICE_INFO;
        long frame0 = Math.max(0L, Math.min(frame, this.frameCount - 1L));
        long seek0Time = frameToTimeUs(frame0);
        long seek0Position = dataStart + frame0 * format.blockSize;
        SeekPosition seekPoint0 = new SeekPosition(seek0Time, seek0Position);

        // In that example the target lies between blocks 2000 and 2001, so a second point at
        // 1,000,500 µs is added; on an exact match or at the last block both points are the same.
        if (seek0Time < timeUs && frame0 != this.frameCount - 1L) {
            long frame1 = frame0 + 1L;
            long seek1Time = frameToTimeUs(frame1);
            long seek1Position = dataStart + frame1 * format.blockSize;
            SeekPosition seekPoint1 = new SeekPosition(seek1Time, seek1Position);
            return new SeekPointPair(seekPoint0, seekPoint1);
        }

        return new SeekPointPair(seekPoint0, seekPoint0);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    public final long frameToTimeUs(long frameIndex) {
        long granularity = format.frameRate;
        // Scales frameIndex*bitrate by 1,000,000 over frameRate with RoundingMode.DOWN, truncating
        // fractional microseconds.
        return Util.scaleLargeValue(frameIndex * bitrate, 1000000L, granularity, RoundingMode.DOWN);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
