/*
 * Builds a tree's hash in pieces. Text gathers in a buffer between begin and flush, each flush
 * stores the piece's text in hashes, and nodes keeps snapshot references that are read by
 * position.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds a tree's hash in pieces: the open piece's text, the nodes by position and the pieces
 * already closed.
 */
public final class HashBuilder {
    public final OffsetClock clock;
    public final ArrayList nodes = new ArrayList();
    public final ArrayList hashes = new ArrayList();
    public StringBuilder buffer;
    public boolean dirty;
    public int position;
    public int lastPosition;

    public HashBuilder(OffsetClock clock) {
        this.clock = clock;
    }

    // Opens a piece if none is open.
    public final void begin() {
        // Calling begin again while a piece is open keeps the existing buffer and its text.
        if (this.buffer == null) {
            this.buffer = new StringBuilder();
        }
    }

    public final SnapshotRef nodeAt(int position) {
        // Stored nodes must be SnapshotRef values, or the cast throws.
        return (SnapshotRef) this.nodes.get(position);
    }

    // Closes the open piece.
    public final void flush() {
        // Requires an open piece; called without begin, the buffer is null and this throws.
        // Closing also clears dirty.
        this.hashes.add(this.buffer.toString());
        this.buffer = null;
        this.dirty = false;
    }
}
