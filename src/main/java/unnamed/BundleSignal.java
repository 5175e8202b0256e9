/*
 * An immutable pair, but the bundle is held by reference, so later changes to it show through.
 */
package unnamed;

// A request signal whose value is a bundle; kind tells which signal.
public final class BundleSignal {
    public final android.os.Bundle bundle;
    public final byte kind;

    public BundleSignal(android.os.Bundle bundle, byte kind) {
        this.bundle = bundle;
        this.kind = kind;
    }
}
