/*
 * Stores the held value and a kind byte, both final, so one class can fill either listener role.
 */
package unnamed;

/** Holds one value for the role its kind names: a toolbar's item listener, a token callback. */
public final class EnumFieldKey implements ToolbarItemListener, TokenCallback {
    public final Object value;
    public final byte kind;

    public EnumFieldKey(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
