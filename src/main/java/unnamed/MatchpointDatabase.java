/*
 * Builds server path strings for a variant's sequences and their results from the variant's base
 * path and a sequence id; the root reference is one shared instance.
 */
package unnamed;

/**
 * Where the matchpoint variants keep their deal sequences on the server: beside each variant's
 * "<variant>/info" record, "<variant>/sequences/<id>" for a sequence (its player count) and
 * its "results" by participant and board.
 */
public final class MatchpointDatabase {
    private static final DbReference ROOT = new DbReference("");

    private MatchpointDatabase() {
    }

    public static DbReference root() {
        return ROOT;
    }

    public static String sequencePath(DealRequest type, long sequenceId) {
        return type.getDbRefPath() + "/sequences/" + sequenceId;
    }

    /**
     * Appends to the sequence path, e.g. base path p and id 7 give p/sequences/7/results.
     */
    public static String resultsPath(DealRequest type, long sequenceId) {
        return sequencePath(type, sequenceId) + "/results";
    }
}
