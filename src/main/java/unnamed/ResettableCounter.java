/*
 * Counter held in an AtomicLong starting at -1; reset replaces the value with its negation,
 * clamped at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends CounterBase {
    public final AtomicLong counter = new AtomicLong(-1);

    public static final int IDLE = 0;

    static {
        new CounterTask((byte) 3);
    }

    public ResettableCounter() {
    }

    @Override
    public final void reset() {
        final AtomicLong ctr = this.counter;

        final long expected = ctr.get();
        // E.g. -1 becomes 1, 5 becomes 0, 0 stays 0; get and set are separate, so an update
        // between them is overwritten.
        ctr.set(Math.max(-expected, 0L));
    }
}
