/*
 * Keeps the given SparseBooleanArray reference, and this class itself never changes it.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * A fixed set of event flags, taken from a builder's SparseBooleanArray.
 */
public final class EventFlags {
    public final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
