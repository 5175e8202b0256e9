/*
 * Pairs a list of values with a kind byte; the list is kept as given.
 */
package unnamed;

// A request signal whose value is a list (e.g. the accounts); kind tells which signal.
public final class ListSignal {
    public final java.util.List values;
    public final byte kind;

    public ListSignal(java.util.List values, byte kind) {
        this.values = values;
        this.kind = kind;
    }
}
