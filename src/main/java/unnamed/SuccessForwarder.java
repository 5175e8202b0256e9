/*
 * Adapts a task success callback to a Kotlin function: onSuccess passes the result on unchanged
 * and drops whatever the function returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// A task success listener that hands the result to a Kotlin function.
public final class SuccessForwarder implements SuccessCallback {
    public final Function1 callback;
    public final byte kind;

    public SuccessForwarder(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
