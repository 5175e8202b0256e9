package unnamed;

/**
 * A holder whose kind byte selects its role; its lock orders the callbacks delivered to it.
 */
public final class ContextWrapper2 {
    public final Object lock = new Object();
    public final byte kind;

    public ContextWrapper2(byte kind) {
        this.kind = kind;
    }
}
