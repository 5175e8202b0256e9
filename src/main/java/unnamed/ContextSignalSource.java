/*
 * An immutable signal-source record. The two constructors take the same three values in different
 * orders and store them the same way, so callers may pass either the context or the priority
 * first.
 */
package unnamed;

import android.content.Context;

// A signal source read from the app's context; kind tells which signal.
public final class ContextSignalSource implements SignalSource {
    public final Priority priority;
    public final Context context;
    public final byte kind;

    public ContextSignalSource(Priority priority, Context context, byte kind) {
        this.priority = priority;
        this.context = context;
        this.kind = kind;
    }

    public ContextSignalSource(Context context, Priority priority, byte kind) {
        this(priority, context, kind);
    }
}
