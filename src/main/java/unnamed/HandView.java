package unnamed;

/** One value in a Pipeline's toString chain: an optional name, the value, and the next entry. */
public final class HandView {
    public final byte kind;
    // whether the value is shown without a name
    public final boolean unnamed;
    public String name;
    public Object value;
    public HandView next;

    public HandView(byte kind, boolean unnamed) {
        this.kind = kind;
        this.unnamed = unnamed;
    }
}
