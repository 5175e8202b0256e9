/*
 * Tracks the timing and byte positions of one sample stream, and on flush hands the finished
 * sample's metadata to its SampleOutput. Callers keep sampleTimeUs, positionUs and sampleStartUs
 * current, and flush reports the span between the two positions as the sample size.
 */
package unnamed;

public final class AudioTimestampTracker {
    public boolean isEnded;
    public boolean isKeyFrame;
    public boolean isMuted;
    public boolean isPlaying;
    public boolean isReady;
    public boolean isSeeking;
    public boolean isStarted;
    public final SampleOutput output;
    public int bufferedCount = 0;
    public long positionUs = 0;
    public long sampleStartUs = 0;
    public long sampleTimeUs;
    public long startTimeUs = 0;

    public AudioTimestampTracker(SampleOutput sampleOutput) {
        this.output = sampleOutput;
    }

    public final void flush(int i) {
        long j = this.sampleTimeUs;
        if (j != -9223372036854775807L) {
            long j2 = this.positionUs;
            long j3 = this.sampleStartUs;
            // Equal positions mean an empty sample, so nothing is reported; for example,
            // positionUs 500 and sampleStartUs 200 give a size of 300.
            if (j2 != j3) {
                this.output.sampleMetadata(j, this.isKeyFrame ? 1 : 0, (int) (j2 - j3), i, null);
            }
        }
    }
}
