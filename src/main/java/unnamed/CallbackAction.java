/*
 * Adapts a callback object to a no-argument invoke: kind 1 calls its b(), kind 0 calls c(), and
 * each call returns VoidResult.INSTANCE.
 */
package unnamed;

public final class CallbackAction extends LambdaBase implements Supplier2 {
    public final byte kind;
    public final androidx.activity.a callback;

    public CallbackAction(androidx.activity.a callback, byte kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        VoidResult result = VoidResult.INSTANCE;
        switch (this.kind) {
            case 0:
                this.callback.c();
                return result;
            case 1:
                this.callback.b();
                return result;
            // Any kind other than 0 or 1 makes the same call as kind 0.
            default:
                this.callback.c();
                return result;
        }
    }
}
