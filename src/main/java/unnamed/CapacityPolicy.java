/*
 * Computes the next capacity of a growing array: about one and a half times the old one, or the
 * next power of two above what is needed.
 */
package unnamed;

// How a growing array's capacity expands (Guava's ImmutableCollection.Builder.expandedCapacity).
public final class CapacityPolicy {
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        // E.g. old 10, needed 12: 10 + 5 + 1 = 16 is enough. Old 4, needed 20: 7 falls short, so
        // the capacity becomes highestOneBit(19) << 1 = 32.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Growth past Integer.MAX_VALUE wraps negative and is clamped to Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
