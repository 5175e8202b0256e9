/*
 * ready is a plain field that stays false until a caller sets it.
 */
package unnamed;

// The ads SDK's state at a moment; ready once the SDK has started, which never happens here (no ad is served).
public final class AdsSnapshot {
    public boolean ready;
}
