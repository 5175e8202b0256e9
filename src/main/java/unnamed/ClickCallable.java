/*
 * An AsyncFunction whose apply ignores its status input and every field except builder, and
 * returns FutureUtils.immediate of builder's string form. Owner, url, event and kind are only
 * stored.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A mediation adapter's click call; the holder is only given it. Kind 1: ClickUrlBuilder's step
 * after the measurement API's status is known: the click URL as built so far (registering the
 * click as an attribution source is the Privacy Sandbox's, which is not served here).
 */
public final class ClickCallable implements AsyncFunction {
    public Object owner;
    public Object builder;
    public Object url;
    public Object event;
    public byte kind;

    public ClickCallable() {
    }

    public ClickCallable(Object owner, Object builder, Object url, Object event, byte kind) {
        this.owner = owner;
        this.builder = builder;
        this.url = url;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object status) {
        // builder must be set first: the no-argument constructor leaves it null, and toString
        // would then throw NullPointerException.
        return FutureUtils.immediate(this.builder.toString());
    }
}
