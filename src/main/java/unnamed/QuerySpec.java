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

    // Logs a write that failed; one that went through (no error) is not logged.
    public final void j(String writeType, DeltaPath path, PersistedValue error) {
        if (error != null) {
            Log.w("RepoOperation", writeType + " at " + path.key() + " failed: " + error);
        }
    }

    // Records the server's answer to the write.
    public final void a(long writeId, DeltaPath path, PersistedValue error) {
        acknowledgedWrites.put(writeId, error);
    }

    // Runs a data-tree task now, on the calling thread.
    public final void dispatch(Runnable task) {
        task.run();
    }
}
