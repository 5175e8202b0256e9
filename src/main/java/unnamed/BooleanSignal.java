/*
 * An immutable pair of a byte kind and a boolean value; only the kind says which signal it is.
 */
package unnamed;

// A request signal whose value is a flag (e.g. the ad id permission); kind tells which signal.
public final class BooleanSignal {
    public final byte kind;
    public final boolean value;

    public BooleanSignal(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
