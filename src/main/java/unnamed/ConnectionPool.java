/*
 * Holds pooled connections with their idle limit and keep-alive. pruneAndCount removes a
 * connection's cleared user references. When none remain, it backdates the connection's idle time
 * so the keep-alive has already run out.
 */
package unnamed;

import java.util.ArrayDeque;

// A pool of HTTP connections (OkHttp's connection pool); TaskRunnable4 kind 3 is its cleanup loop.
public final class ConnectionPool {
    public final ArrayDeque<PooledConnection> entries = new ArrayDeque<>();
    public final int maxIdle;
    public final long keepAliveNanos;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdle, long keepAliveNanos) {
        this.maxIdle = maxIdle;
        this.keepAliveNanos = keepAliveNanos;
    }

    // Drops the connection's users that were let go without releasing it and counts those left;
    // a connection left with none became idle keepAliveNanos ago, so it is evicted next.
    public int pruneAndCount(PooledConnection connection, long now) {
        // A reference whose get() returns null belongs to a user that was collected without
        // releasing the connection.
        connection.users.removeIf(user -> user.get() == null);
        if (connection.users.isEmpty()) {
            // Example: with a 5-minute keepAliveNanos, idleSinceNanos becomes now minus 5 minutes,
            // so the connection is already past its keep-alive.
            connection.idleSinceNanos = now - keepAliveNanos;
        }
        return connection.users.size();
    }
}
