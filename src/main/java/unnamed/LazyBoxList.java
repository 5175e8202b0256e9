/*
 * boxes is the list the container fills, and load's loop relies on readNext adding to this same
 * list; get and size pull from the source on demand, so the list grows only as far as it is read.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A container's boxes that reads further ones from its source only when an index past those read
 * is asked for.
 */
public final class LazyBoxList extends AbstractList {
    public final ArrayList boxes;
    public final BoxContainer container;

    public LazyBoxList(ArrayList boxes, BoxContainer container) {
        this.boxes = boxes;
        this.container = container;
    }

    // Reads until index is in the list or the source ends
    private boolean load(int index) {
        try {
            while (boxes.size() <= index) {
                // Stops at EOF or when readNext reports no more; otherwise each pass reads one
                // more box, e.g. index 5 with 2 boxes read takes four more reads.
                if (container.nextBox == BoxContainer.EOF || !container.readNext()) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            // List methods cannot throw checked exceptions, so a read error surfaces as
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Object get(int index) {
        // A negative index passes load at once and then fails in ArrayList.get.
        if (!load(index)) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + boxes.size());
        }
        return boxes.get(index);
    }

    @Override
    public int size() {
        // No source reaches Integer.MAX_VALUE boxes, so this reads the whole source; afterwards
        // size is the count read.
        load(Integer.MAX_VALUE);
        return boxes.size();
    }
}
