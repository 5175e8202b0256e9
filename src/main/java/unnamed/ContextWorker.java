/*
 * Only holds a context, a priority and a kind byte in final fields; it has no behaviour of its
 * own, and nothing here reads them.
 */
package unnamed;

import android.content.Context;

// Runs an ads session's context work on the given executor; kind tells which work.
public final class ContextWorker {
    public final Context context;
    public final Priority priority;
    public final byte kind;

    public ContextWorker(Context context, Priority priority, byte kind) {
        this.context = context;
        this.priority = priority;
        this.kind = kind;
    }
}
