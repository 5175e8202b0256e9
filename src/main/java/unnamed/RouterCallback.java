/*
 * Holds only its Router and kind, both fixed at construction; nothing here acts on them.
 */
package unnamed;

// A callback bound to its Router; kind picks the call it stands for.
public final class RouterCallback {
    public final Router router;
    public final byte kind;

    public RouterCallback(Router router, byte kind) {
        this.router = router;
        this.kind = kind;
    }
}
