package unnamed;

/**
 * A call on a listener, chosen by kind. 24: a Tracker's listener hears the ad response.
 */
public final class Writer2 implements ListenerCall {
    public final Object target;
    public final byte kind;
    // a typeface request's listener (a ValidationConfig), told when the typeface is loaded
    public Object listener;

    public Writer2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object listener) {
        switch (this.kind) {
            default:
                ((TrackerCallback) listener).onResponse((ResponseInfo) this.target);
                return;
        }
    }
}
