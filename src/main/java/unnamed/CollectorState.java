/*
 * Holds a kind byte and a cancelled flag, which the collector sink sets when it receives a result.
 */
package unnamed;

/**
 * A Play services cancellation source: its token (collector) is the sink that, once told,
 * marks the waiting work cancelled.
 */
public final class CollectorState {
    public final byte kind;
    public boolean cancelled;
    /**
     * The lambda ignores the value it is given, so any call, even with null, sets cancelled.
     */
    public final Object collector = (ResultSink) result -> cancelled = true;

    public CollectorState(byte kind) {
        this.kind = kind;
    }
}
