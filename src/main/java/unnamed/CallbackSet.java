/*
 * Copy-on-write, so callbacks can be added while others are being iterated, and an equal callback
 * is kept only once.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

// The callbacks a signals client tells of its results.
public final class CallbackSet {
    public final CopyOnWriteArraySet<Object> callbacks = new CopyOnWriteArraySet<>();
}
