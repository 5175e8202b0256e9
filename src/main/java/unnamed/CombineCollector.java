/*
 * Keeps the cancel sink as given and makes its own ResultFlow at construction; this class does
 * nothing further with either.
 */
package unnamed;

/**
 * The completion source of a task that two sources race to complete; cancel is the token of
 * the cancellation source it belongs to.
 */
public final class CombineCollector {
    public final ResultSink cancel;
    public final ResultFlow result = new ResultFlow();

    public CombineCollector(ResultSink cancel) {
        this.cancel = cancel;
    }
}
