// Stand-in for Play services' DataBufferIterator: walks a DataBuffer's rows in order.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class AnnotatedConstructorArgumentConverter implements Iterator {
    private final DataBuffer buffer;
    private int position = -1;

    public AnnotatedConstructorArgumentConverter(DataBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean hasNext() {
        return position < buffer.getCount() - 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
        }
        // Each row is fetched from the buffer anew, whereas Play services repositions one reused
        // row object.
        return buffer.get(++position);
    }
}
