/*
 * Holds a kind byte, an optional context and a lock object; nothing here synchronizes on the lock
 * or reads the fields.
 */
package unnamed;

import android.content.Context;

/**
 * A holder whose kind byte selects its role; its lock orders the callbacks delivered to it.
 */
public final class ContextWrapper2 {
    public final Object lock = new Object();
    public final byte kind;
    public Context context;

    /**
     * Leaves context null; only the two-argument constructor sets it.
     */
    public ContextWrapper2(byte kind) {
        this.kind = kind;
    }

    // A context's wrapper (the ads clearcut logger's, kind 7).
    public ContextWrapper2(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
