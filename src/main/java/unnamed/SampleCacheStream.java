/*
 * Wraps a primary sample stream. On each primary sample read, it reads ahead in a second stream to
 * find that stream's latest sample at or before the primary sample's time, then copies the
 * sample's bytes into the primary buffer's f field. Lookahead samples are cached by timestamp in a
 * LongSparseArray capped at maxCacheSize entries. Each entry holds the format's byte arrays
 * followed by the sample data. d(), e() and f() delegate only to the primary stream. Once the
 * second stream's timestamps go backwards, caching stops for good and later reads return without
 * extra data.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SampleCacheStream implements oe7 {
    public final ee7 primaryStream;
    public final ee7 lookaheadStream;

    public final LongSparseArray cache;
    public final int maxCacheSize;
    public boolean inputEnded;
    public long lastTimeUs;

    public final tr6 buffer;
    public final so4 formatHolder;

    public byte[] cachedData;
    public boolean hasDiscontinuity;

    public SampleCacheStream(ee7 streamA, ee7 streamB, db7 format) {
        this.primaryStream = streamA;
        this.lookaheadStream = streamB;

        this.formatHolder = new so4((byte) 18);
        this.buffer = new tr6(1);

        this.cache = new LongSparseArray();
        // A q of -1 gives 18 entries; any other q allows q + 2, so q = 30 allows 32 entries.
        this.maxCacheSize = format.q != -1 ? format.q + 2 : 18;
        // This value serves as a sentinel meaning no lookahead sample has been seen; the
        // backward-timestamp check skips it.
        this.lastTimeUs = -9223372036854775807L;
    }

    @Override
    public final boolean d() {
        return primaryStream.d();
    }

    @Override
    public final void k() {
        // After a discontinuity, the lookahead stream is no longer touched here.
        primaryStream.k();
        if (!hasDiscontinuity) {
            lookaheadStream.k();
        }
    }

    @Override
    public final int e() {
        return primaryStream.e();
    }

    @Override
    public final int f(long timeUs) {
        return primaryStream.f(timeUs);
    }

    @Override
    public final int g(so4 formatHolder, tr6 buffer, int flags) {
        int result = primaryStream.g(formatHolder, buffer, flags);
        // -4: a sample buffer was read
        if (result != -4) {
            return result;
        }
        // These cases return without attaching lookahead data: samples flagged with bit 4, reads
        // with flag bit 4 or 1, and any read after a discontinuity.
        if (buffer.c(4) || (flags & 4) != 0 || (flags & 1) != 0 || hasDiscontinuity) {
            return -4;
        }

        long targetTime = buffer.e;

        // Read ahead in the second stream, caching its samples by timestamp until past the target time
        if (!inputEnded) {
            // The loop stops on -3, on a lookahead sample flagged with bit 4 (which also ends all
            // later lookahead), or after reading a sample newer than targetTime. A -5 result just
            // loops again.
            while (true) {
                tr6 lookaheadBuffer = this.buffer;
                // The single lookahead buffer is reset before each read.
                lookaheadBuffer.a();
                int readResult = lookaheadStream.g(this.formatHolder, lookaheadBuffer, 0);

                if (readResult == -3) break;
                if (readResult != -5) {
                    if (lookaheadBuffer.c(4)) {
                        inputEnded = true;
                        break;
                    }

                    long timeUs = lookaheadBuffer.e;
                    // A timestamp lower than the previous one drops the cache and cachedData.
                    // Because hasDiscontinuity is never reset, nothing is cached after that.
                    if (lastTimeUs != -9223372036854775807L && timeUs < lastTimeUs) {
                        hasDiscontinuity = true;
                        cache.clear();
                        cachedData = null;
                    }
                    lastTimeUs = timeUs;

                    ByteBuffer srcBuffer = lookaheadBuffer.d;
                    if (!hasDiscontinuity && srcBuffer != null) {
                        lookaheadBuffer.f();
                        db7 fmt = (db7) this.formatHolder.c;

                        int totalLen = 0;
                        if (fmt != null) {
                            for (int i = 0; i < fmt.r.size(); i++) {
                                totalLen += ((byte[]) fmt.r.get(i)).length;
                            }
                        }

                        // The format's byte arrays come first, followed by the sample data
                        byte[] flatData = new byte[srcBuffer.remaining() + totalLen];
                        int pos = 0;
                        if (fmt != null) {
                            for (int i = 0; i < fmt.r.size(); i++) {
                                byte[] segment = (byte[]) fmt.r.get(i);
                                int segLen = segment.length;
                                System.arraycopy(segment, 0, flatData, pos, segLen);
                                pos += segLen;
                            }
                        }
                        srcBuffer.get(flatData, pos, srcBuffer.remaining());

                        cache.put(timeUs, flatData);

                        // LongSparseArray keeps keys sorted ascending, so index 0 is the oldest
                        // timestamp and is evicted first.
                        while (cache.size() > maxCacheSize) {
                            cache.removeAt(0);
                        }
                    }

                    // The sample that passes targetTime stays cached for later primary reads.
                    if (timeUs > targetTime) {
                        break;
                    }
                }
            }
        }

        // Latest cached entry at or before the target time
        byte[] foundData = null;
        // The scan runs from the newest key down. With keys 100, 200 and 300 and a target of 250,
        // it picks 200's data.
        for (int j = cache.size() - 1; j >= 0; j--) {
            long ts = cache.keyAt(j);
            if (ts <= targetTime) {
                foundData = (byte[]) cache.valueAt(j);
                break;
            }
        }

        // When no entry qualifies, the previous cachedData is reused.
        if (foundData != null) {
            this.cachedData = foundData;
        }

        byte[] activeData = this.cachedData;
        // If nothing has ever been cached, the sample is returned unchanged.
        if (activeData == null) {
            return -4;
        }

        int dataSize = activeData.length;
        boolean canReuse = false;
        ByteBuffer b = (ByteBuffer) buffer.f;
        // buffer.f is reused when its capacity already fits the data; otherwise a buffer of
        // exactly dataSize is allocated.
        if (b != null && b.capacity() >= dataSize) {
            canReuse = true;
        }

        if (canReuse) {
            ((Buffer) buffer.f).clear();
        } else {
            buffer.f = ByteBuffer.allocate(dataSize);
        }

        // put leaves the buffer position at dataSize, and no flip happens here. Bit 28 of buffer.a
        // is then set alongside the attached bytes.
        buffer.f.put(activeData);
        buffer.a |= 268435456;

        return -4;
    }
}
