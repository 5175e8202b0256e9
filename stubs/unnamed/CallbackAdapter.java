// Stand-in for Play services' success-listener adapter of a callback (kinds 9 and 10); the tasks never succeed here.
package unnamed;

public final class CallbackAdapter {
    public final Object callback;
    public final byte kind;

    public CallbackAdapter(Object callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
