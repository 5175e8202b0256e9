/*
 * Holds reading state over a TrackOutput source: two sparse arrays keyed by integer, a cursor, a
 * position, a mark and byte counters, plus end-of-stream, closed and pending flags. The
 * constructor sets only the source, the arrays and eofReached.
 */
package unnamed;

import android.util.SparseArray;

public final class FrameReader {
    public final TrackOutput source;
    public final SparseArray keyedSlots;
    public final SparseArray keyedOffsets;
    public int cursor;
    public boolean eofReached;
    public long position;
    public boolean closed;
    public boolean hasPending;
    public long mark;
    public long bytesLimit;
    public long bytesRead;

    public FrameReader(TrackOutput frontBuffer) {
        this.source = frontBuffer;
        this.keyedSlots = new SparseArray();
        this.keyedOffsets = new SparseArray();
        byte[] peekBuffer = new byte[128];
        new ByteBuffer2(peekBuffer, 0, 0);
        this.eofReached = false;
    }
}
