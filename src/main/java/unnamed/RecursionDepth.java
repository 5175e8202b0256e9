/*
 * Tracks a nesting depth, and each close steps back out one level; closing at depth zero reports a
 * mismatch instead of going negative.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionDepth implements Closeable {
    public static final ThreadLocalHolder NO_OP = new ThreadLocalHolder((byte) 6);
    public int depth;

    @Override
    public final void close() {
        int currentDepth = this.depth;
        if (currentDepth > 0) {
            this.depth = currentDepth - 1;
        } else {
            AppLogger.reportError("Mismatched calls to RecursionDepth (possible error in core library)");
        }
    }
}
