/*
 * Holds two AtomicReference slots shared across the whole process and one AtomicReference slot per
 * instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceHolder {
    public static final AtomicReference pendingCallback = new AtomicReference();
    public static final AtomicReference pendingResult = new AtomicReference();
    // this holder's own slot
    public final AtomicReference reference = new AtomicReference();
}
