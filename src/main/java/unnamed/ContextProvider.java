/*
 * A mutable context holder. get and context both ask source on every call, so source must be set
 * first, through the one-argument constructor or the field, or they throw NullPointerException.
 * The context and state fields are filled separately, and get does not read them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

// A holder of a context that ContextWrapper is built over.
public final class ContextProvider {
    public Provider2 source;
    public MessageSender sender;
    // a preference-backed value and the context it is read with, kept current by a preference listener
    public Context context;
    public final AtomicReference<Object> state = new AtomicReference<>();

    public ContextProvider() {
    }

    public ContextProvider(Provider2 source) {
        this.source = source;
    }

    // the context its source provides
    public Context get() {
        return (Context) source.get();
    }

    public Context context() {
        return get();
    }
}
