/*
 * Adds no behavior; the constructor passes both bounds to IndexRange unchanged.
 */
package unnamed;

/**
 * A closed range of ints, first..last (Kotlin's IntRange), as made by until and indices.
 */
public class IntRange extends IndexRange {
    public IntRange(int first, int last) {
        super(first, last);
    }
}
