/*
 * Parallel arrays that start empty; b reads values directly, so the only bounds check is the
 * array's own.
 */
package unnamed;

/**
 * Values under int keys, kept in key order: a holds the keys, c the count, and b(i) gives the
 * value at index i.
 */
public final class IntKeyedArray {
    public int[] a = new int[0];
    public Object[] values = new Object[0];
    public int c;

    public final Object b(int index) {
        return values[index];
    }
}
