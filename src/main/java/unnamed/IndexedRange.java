/*
 * A final IndexRange subclass that passes its source and count to the parent constructor
 * unchanged.
 */
package unnamed;

public final class IndexedRange extends IndexRange {
    public IndexedRange(RangeSource rangeListener, int count) {
        super(rangeListener, count);
    }
}
