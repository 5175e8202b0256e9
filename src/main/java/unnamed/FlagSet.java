/*
 * Base class that records which kind of flag set it is.
 */
package unnamed;

// A set of the ads SDK's feature flags, picked by kind.
public class FlagSet {
    public final byte kind;

    public FlagSet(byte kind) {
        this.kind = kind;
    }
}
