package unnamed;

/**
 * The matchpoint results last read for one deal sequence of a variant.
 */
public final class CachedSequence {
    public final DealRequest type;
    public final long sequenceId;

    public CachedSequence(DealRequest type, long sequenceId) {
        this.type = type;
        this.sequenceId = sequenceId;
    }
}
