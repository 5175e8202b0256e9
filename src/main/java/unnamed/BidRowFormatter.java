/*
 * Looks the index up in the stored list and casts the element to String. An index past the end
 * throws IndexOutOfBoundsException, and a non-string element throws ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Turns a cell index of the bidding review into the text of that cell, for joining a row of four
 * cells (kind 0 is the only one used).
 */
public final class BidRowFormatter implements Function1<Integer, String> {
    public final List cells;
    public final byte kind;

    public BidRowFormatter(List cells, byte kind) {
        this.cells = cells;
        this.kind = kind;
    }

    @Override
    public final String invoke(Integer index) {
        return (String) this.cells.get(index.intValue());
    }
}
