package unnamed;

/**
 * Process-wide single instance; the stack and count are shared by every caller.
 */
public final class Holder {
    public static final Holder INSTANCE = new Holder();
    public final Stack store = new Stack();
    public int count;
}
