/*
 * Holds only the bounds; each iterator call returns a fresh IndexRangeIterator, so a range can be
 * walked many times.
 */
package unnamed;

/**
 * The ints from first to last inclusive, in steps of one (Kotlin's IntProgression); empty when
 * last is below first.
 */
public class IndexRange implements Iterable {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public final IntIterator iterator() {
        return new IndexRangeIterator(this.first, this.last);
    }
}
