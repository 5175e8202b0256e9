package unnamed;

/**
 * Process-wide single instance; the stack and count are shared by every caller.
 */
public final class Holder {
    public static final Holder INSTANCE = new Holder();
    public final Stack store = new Stack();
    public int count;
    // What a kind's case holds (SwitchProvider kind 14 holds the render parameters, kind 28).
    public Object value;
    public byte kind;

    public Holder() {
    }

    public Holder(byte kind) {
        this.kind = kind;
    }

    public Holder(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
