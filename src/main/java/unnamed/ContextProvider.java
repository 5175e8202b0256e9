package unnamed;

import android.content.Context;

// A holder of a context that ContextWrapper is built over.
public final class ContextProvider {
    public Provider2 source;
    public MessageSender sender;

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
