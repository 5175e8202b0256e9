/*
 * An immutable string value paired with the byte telling which signal it is.
 */
package unnamed;

// A request signal whose value is a string (null when absent); kind tells which signal.
public final class StringSignal {
    public final String value;
    public final byte kind;

    public StringSignal(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
