// Stand-in for the matchpoint server (the game's server is not rebuilt): its "<variant>/info" records.
package unnamed;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the matchpoint server's "<variant>/info" record (the current deal sequence and
 * data schema of each daily variant); the game's server is not rebuilt. A new sequence starts
 * each day (its id is the day number); a test may set the record with setInfo.
 */
public final class MatchpointServer {
    public static final int SCHEMA_VERSION = 1;
    private static final HashMap<String, long[]> infoByPath = new HashMap<>();

    private MatchpointServer() {
    }

    // {dealSequenceId, schemaVersion} of the variant whose info record is at infoPath.
    public static synchronized long[] fetchInfo(String infoPath) {
        long[] info = infoByPath.get(infoPath);
        if (info != null) {
            return info.clone();
        }
        return new long[]{TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()), SCHEMA_VERSION};
    }

    public static synchronized void setInfo(String infoPath, long dealSequenceId, int schemaVersion) {
        infoByPath.put(infoPath, new long[]{dealSequenceId, schemaVersion});
    }
}
