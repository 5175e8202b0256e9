/*
 * Holds shared reflective updaters that compare-and-set reference fields of Waiter and BuildFlags
 * objects without locking. Each binds to one named field of the given type, and class
 * initialization fails if that field is missing, not volatile, or of a different type.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters2 extends Bean7 {
    public static final AtomicReferenceFieldUpdater WAITER_THREAD_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "a");
    public static final AtomicReferenceFieldUpdater WAITER_NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "b");
    public static final AtomicReferenceFieldUpdater LISTENERS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(BuildFlags.class, Waiter.class, "c");
    public static final AtomicReferenceFieldUpdater LISTENER_NODE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(BuildFlags.class, Item.class, "b");
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(BuildFlags.class, Object.class, "a");
}
