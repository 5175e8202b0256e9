/*
 * A mutable holder whose placement field stays zero until a caller sets it.
 */
package unnamed;

// Where a native ad's badge is placed.
public final class AdLayoutInfo {
    public int placement;
}
