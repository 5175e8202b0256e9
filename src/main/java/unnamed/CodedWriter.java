/*
 * Keeps one mutable delegate reference, set at construction and open to replacement later.
 */
package unnamed;

/**
 * The engine a bidding-practice analysis asks for its scores (delegate, a BridgeCppWrapper).
 */
public final class CodedWriter {
    public Object delegate;

    public CodedWriter(Object delegate) {
        this.delegate = delegate;
    }
}
