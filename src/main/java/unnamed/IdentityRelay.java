/*
 * Keeps its ResultSink in a final field set once at construction.
 */
package unnamed;

/** Passes identities on to its sink. */
public final class IdentityRelay {
    public final ResultSink sink;

    public IdentityRelay(ResultSink sink) {
        this.sink = sink;
    }
}
