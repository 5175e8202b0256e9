/*
 * Holds one flag that any thread can read and set atomically without taking a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// A request sent and not yet answered; finished is set once its answer or failure is handled.
public final class PendingRequest {
    public final AtomicBoolean finished = new AtomicBoolean();
}
