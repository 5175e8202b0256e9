/*
 * Maps between times and byte offsets using two parallel lists, timesUs and positions, filled from
 * the constructor's times and offsets arrays. When the first offset is positive, a zero pair is
 * put at the front. a searches positions for the requested value and returns the entry at or just
 * below it. It adds the following entry when there is no exact match. c reports whether any entry
 * exists.
 */
package unnamed;

import java.util.Arrays;

public final class SeekTable implements SeekMap {
    public final LongList timesUs;
    public final LongList positions;
    public final long durationUs;

    public SeekTable(long durationUs, long[] timesUs, long[] offsets) {
        // Equal lengths keep each index a matching time and offset pair.
        CoreUtils.ensureTrue(timesUs.length == offsets.length);
        int length = offsets.length;
        if (length > 0 && offsets[0] > 0) {
            int length2 = offsets.length + 1;
            LongList positionsList = new LongList(length2, (byte) 6);
            this.timesUs = positionsList;
            LongList offsetsList = new LongList(length2, (byte) 6);
            this.positions = offsetsList;
            // Prepend a zero entry to both lists, growing the backing arrays if full.
            int size = positionsList.b;
            long[] values = (long[]) positionsList.c;
            if (size == values.length) {
                values = Arrays.copyOf(values, size << 1);
                positionsList.c = values;
            }
            values[positionsList.b++] = 0L;
            int size2 = offsetsList.b;
            long[] values2 = (long[]) offsetsList.c;
            if (size2 == values2.length) {
                values2 = Arrays.copyOf(values2, size2 << 1);
                offsetsList.c = values2;
            }
            values2[offsetsList.b++] = 0L;
        } else {
            LongList positionsList2 = new LongList(length, (byte) 6);
            this.timesUs = positionsList2;
            LongList offsetsList2 = new LongList(length, (byte) 6);
            this.positions = offsetsList2;
        }
        this.timesUs.m(timesUs);
        this.positions.m(offsets);
        this.durationUs = durationUs;
    }

    @Override
    public final SeekPoints a(long timeUs) {
        LongList offsetsList = this.positions;
        int size = offsetsList.b;
        // For an empty table, both seek points are SeekPoint.c.
        if (size == 0) {
            SeekPoint start = SeekPoint.c;
            return new SeekPoints(start, start);
        }
        String tag = Tags.a;
        // Binary search for the last entry not greater than timeUs.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            if (offsetsList.n(mid) < timeUs) {
                low = mid + 1;
                continue;
            }
            high = mid - 1;
        }
        // high ends at the last index holding a value below timeUs, or -1. An exact match at high
        // + 1 wins, else high, else 0. Example: positions {0, 100, 200} and timeUs 150: mid 1
        // gives low 2, mid 2 gives high 1, so idx is 1.
        int idx = 0;
        int candidate = high + 1;
        if (candidate < offsetsList.b && offsetsList.n(candidate) == timeUs) {
            idx = candidate;
        } else if (high != -1) {
            idx = high;
        }
        long currentOffset = offsetsList.n(idx);
        SeekPoint start2 = new SeekPoint(currentOffset, this.timesUs.n(idx));
        // In that example the points for 100 and 200 are returned. An exact hit or the last entry
        // yields the same point twice.
        if (currentOffset != timeUs && idx != offsetsList.b - 1) {
            idx++;
            return new SeekPoints(start2, new SeekPoint(offsetsList.n(idx), this.timesUs.n(idx)));
        }
        return new SeekPoints(start2, start2);
    }

    @Override
    public final boolean c() {
        return this.positions.b > 0;
    }

    @Override
    public final long zza() {
        return this.durationUs;
    }
}
