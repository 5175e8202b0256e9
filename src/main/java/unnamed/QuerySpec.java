/*
 * Keeps one database client's collaborators and its bookkeeping: server answers to writes are
 * stored by write id, failed writes can be logged, and reported .info values are kept by key.
 * Tasks run inline on the caller, so nothing here is queued or synchronized.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The client side of one realtime database: here only what happens when the server answers a
 * write.
 */
public final class QuerySpec {
    // Writes the server has answered, by id, with the error when one failed (null when it went
    // through).
    public final Map<Long, PersistedValue> acknowledgedWrites = new LinkedHashMap<>();
    public QueryOptions options;
    public RepoContext environment;
    public ConnectionKeeper connection;
    // the .info data, the onDisconnect writes and the transaction queue tree
    public BitSetHolder bitSetHolder;
    public StrategyHub defaultStrategy;
    public Pipeline pipeline;
    // the sync trees of .info and of the server's data
    public SessionStore infoStore;
    public SessionStore sessionStore;
    public QueryInfoFactory logger = new QueryInfoFactory("RepoOperation", null, null, (byte) 0);
    // the server clock's offset from this device's (ms); 0 as no server answers here
    public long repoInfo;
    public long nextWriteId = 1L;
    // the .info values the client reports (authenticated, connected)
    public final Map<NodePath, Object> info = new LinkedHashMap<>();

    // Logs a write that failed; one that went through (no error) is not logged.
    public final void j(String writeType, DeltaPath path, PersistedValue error) {
        if (error != null) {
            Log.w("RepoOperation", writeType + " at " + path.key() + " failed: " + error);
        }
    }

    // Records the server's answer to the write.
    public final void a(long writeId, DeltaPath path, PersistedValue error) {
        // A repeated id replaces the stored answer but keeps its first position. A success is
        // stored as null, so get cannot tell a success from an unanswered write; use containsKey
        // for that.
        acknowledgedWrites.put(writeId, error);
    }

    public final void updateInfo(NodePath key, Object value) {
        info.put(key, value);
    }

    // Runs a data-tree task now, on the calling thread.
    public final void dispatch(Runnable task) {
        // Exceptions thrown by the task reach the caller of dispatch directly.
        task.run();
    }
}
