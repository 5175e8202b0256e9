/*
 * Holds one atomic counter that every handle shares.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the handles made; reading the counter loads this class before a handle is made. */
public final class HandleRegistry {
    public static final AtomicInteger counter = new AtomicInteger();
}
