/*
 * Shifts a wrapped media period's timeline by a fixed offset. Positions going in have offsetUs
 * subtracted, and times coming out have it added. The wrapped period is prepared with this object
 * as its callback, so its notifications return through b and j. These forward them to the callback
 * stored in e, with this wrapper as the source. Sample streams are kept wrapped in
 * OffsetSampleStream so they see the same shifted timeline.
 */
package unnamed;

public final class OffsetMediaPeriod implements ResultHandle, MediaPeriodCallback {

    public final ResultHandle mediaPeriod;
    public final long offsetUs;
    public MediaPeriodCallback callback;

    public OffsetMediaPeriod(ResultHandle mediaPeriod, long offsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean a() {
        return this.mediaPeriod.a();
    }

    @Override
    public final void b(ResultHandle mediaPeriod) {
        // callback is set only in e; getClass() throws NullPointerException if a notification
        // arrives before that.
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.b(this);
    }

    @Override
    public final long c() {
        long c = this.mediaPeriod.c();
        // Long.MIN_VALUE is returned as is rather than shifted, so it stays recognisable.
        // Otherwise an inner 1000 with offset 500 gives 1500.
        if (c == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return c + this.offsetUs;
    }

    @Override
    public final long d() {
        long d = this.mediaPeriod.d();
        if (d == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return d + this.offsetUs;
    }

    @Override
    public final void e(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        ResultHandle resultHandle = this.mediaPeriod;
        long offset = this.offsetUs;
        // Example: preparing at 2000 with offset 500 prepares the inner period at 1500.
        resultHandle.e(this, positionUs - offset);
    }

    @Override
    public final void f(long positionUs) {
        this.mediaPeriod.f(positionUs - this.offsetUs);
    }

    @Override
    public final long g(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Hands the inner period the streams held inside each OffsetSampleStream, keeping null
        // slots null.
        SampleStream[] innerStreams = new SampleStream[streams.length];
        int i = 0;
        int i2 = 0;
        while (true) {
            int length = streams.length;
            if (i2 >= length) {
                break;
            }
            OffsetSampleStream wrapper = (OffsetSampleStream) streams[i2];
            innerStreams[i2] = wrapper != null ? wrapper.a : null;
            i2++;
        }
        ResultHandle resultHandle = this.mediaPeriod;
        long offset = this.offsetUs;
        long g = resultHandle.g(selections, mayRetainStreamFlags, innerStreams, streamResetFlags, positionUs - offset);
        // Rewraps the inner period's output. An empty inner slot clears the outer one, and an
        // existing wrapper around the same inner stream is kept. Any other stream gets a new
        // wrapper. The returned position is shifted back.
        while (true) {
            int length2 = streams.length;
            if (i >= length2) {
                return g + offset;
            }
            SampleStream inner = innerStreams[i];
            if (inner == null) {
                streams[i] = null;
            } else {
                SampleStream existing = streams[i];
                if (existing == null || ((OffsetSampleStream) existing).a != inner) {
                    streams[i] = new OffsetSampleStream(inner, offset);
                }
            }
            i++;
        }
    }

    @Override
    public final long h(long positionUs, SeekParameters seekParameters) {
        ResultHandle resultHandle = this.mediaPeriod;
        long offset = this.offsetUs;
        return resultHandle.h(positionUs - offset, seekParameters) + offset;
    }

    @Override
    public final long i(long positionUs) {
        ResultHandle resultHandle = this.mediaPeriod;
        long offset = this.offsetUs;
        // Seeking to 3000 with offset 1000 asks the inner period for 2000 and returns its answer
        // plus 1000.
        return resultHandle.i(positionUs - offset) + offset;
    }

    @Override
    public final void j(ChunkedBuffer chunkedBuffer) {
        ResultHandle mediaPeriod = (ResultHandle) chunkedBuffer;
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.j(this);
    }

    @Override
    public final boolean k(BoundsCheck params) {
        long position = params.a;
        // Copies the request with only field a shifted; b and c pass through unchanged.
        BoundsCheckBuilder builder = new BoundsCheckBuilder(0);
        builder.b = params.b;
        builder.c = params.c;
        builder.a = position - this.offsetUs;
        return this.mediaPeriod.k(new BoundsCheck(builder));
    }

    @Override
    public final void l() {
        this.mediaPeriod.l();
    }

    @Override
    public final void m(long positionUs) {
        this.mediaPeriod.m(positionUs - this.offsetUs);
    }

    @Override
    public final TrackGroups n() {
        return this.mediaPeriod.n();
    }

    @Override
    public final long x() {
        long x = this.mediaPeriod.x();
        // This value, one above Long.MIN_VALUE, is likewise passed through unshifted.
        if (x == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return x + this.offsetUs;
    }

    @Override
    public final void u() {
        String str;
        str = Tags.a;
        this.mediaPeriod.u();
    }
}
