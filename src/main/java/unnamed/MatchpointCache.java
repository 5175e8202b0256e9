package unnamed;

/**
 * The one deal sequence whose results are held; cleared when a board of it is posted so the
 * next read includes that board.
 */
public final class MatchpointCache {
    public static CachedSequence current;

    private MatchpointCache() {
    }
}
