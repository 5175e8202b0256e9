/*
 * Views part of a shared segment array without copying it: the keys in use are segments[start]
 * through segments[end - 1].
 */
package unnamed;

/** A database path: its keys from start (inclusive) to end (exclusive). */
public class IndexPath {
    public final PathSegment[] segments;
    public final int start;
    public final int end;

    public IndexPath(PathSegment[] segments, int start, int end) {
        this.segments = segments;
        this.start = start;
        this.end = end;
    }

    /** The first key, or null for the root. */
    public final PathSegment getFront() {
        // Example: start 2 and end 2 is empty and gives null; start 2 and end 5 gives segments[2].
        return start >= end ? null : segments[start];
    }
}
