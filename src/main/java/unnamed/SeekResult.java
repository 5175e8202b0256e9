/*
 * An immutable result of one search step; the one shared d serves every no-timestamp outcome,
 * while the other types each need a new instance with real bounds.
 */
package unnamed;

/**
 * What one look at the stream found: type -1 means the target time lies before what was read,
 * 0 that it lies within it, -2 that it lies after it and -3 that no timestamp was found. The
 * timestamp and position tell the search where to narrow to.
 */
public final class SeekResult {
    // No timestamp in the window; the search keeps its bounds.
    public static final SeekResult d = new SeekResult(-3, -9223372036854775807L, -1L);

    /**
     * The constructor checks nothing, so type must already be -3, -2, -1 or 0.
     */
    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
