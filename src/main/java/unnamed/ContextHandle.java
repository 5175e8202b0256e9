/*
 * An immutable record of a context-bound handle: the inner handle it wraps, its name and flags,
 * the config and an adapter. It adds no behavior of its own.
 */
package unnamed;

import android.content.Context;

/**
 * A handle bound to a context, wrapping the handle of its source under the config's name and flags.
 */
public final class ContextHandle implements Handle {
    public final Context context;
    public final Handle inner;
    public final String name;
    public final int flags;
    public final HandleConfig config;
    public final TaggedAdapter adapter;

    public ContextHandle(Context context, Handle inner, String name, int flags, HandleConfig config, TaggedAdapter adapter) {
        this.context = context;
        this.inner = inner;
        this.name = name;
        this.flags = flags;
        this.config = config;
        this.adapter = adapter;
    }
}
