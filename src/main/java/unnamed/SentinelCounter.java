/*
 * k06 node that ignores every change: the four update methods return this unchanged, and e()
 * reports the value fixed at construction.
 */
package unnamed;

import java.util.Comparator;

public final class SentinelCounter extends k06 {
    public final int value;

    public SentinelCounter(int value) {
        this.value = value;
    }

    @Override
    public final k06 a(Object key, Object value, Comparator comparator) {
        return this;
    }

    @Override
    public final k06 b(int delta, int newSize) {
        return this;
    }

    @Override
    public final k06 c(boolean h, boolean e) {
        return this;
    }

    @Override
    public final k06 d(boolean h, boolean e) {
        return this;
    }

    @Override
    public final int e() {
        return this.value;
    }
}
