/*
 * A pool entry that pairs a closeable payload with references to its current users and a timestamp
 * for when it went idle.
 */
package unnamed;

import java.io.Closeable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

// A connection in a ConnectionPool: its socket (payload), its users and since when it has been idle.
public final class PooledConnection {
    public final Closeable payload;
    public final List<Reference<Object>> users = new ArrayList<>();
    /**
     * Long.MAX_VALUE means no idle time has been recorded yet, because any real nanoTime reading
     * is smaller.
     */
    public long idleSinceNanos = Long.MAX_VALUE;

    public PooledConnection(Closeable payload) {
        this.payload = payload;
    }
}
