/*
 * The base iterates nothing: hasNext is false and next throws NoSuchElementException, both
 * overridable by subclasses.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Guava's UnmodifiableIterator, also the base protobuf's CodedInputStream is built on here: an
 * iterator whose remove is refused. Kinds are told apart by a byte; a source with no elements of its
 * own (a coded input) iterates nothing.
 */
public class PurposeSource implements Iterator {
    public byte kind;

    public PurposeSource(byte kind) {
        this.kind = kind;
    }

    /**
     * Leaves kind at 0, Java's default for a byte field.
     */
    public PurposeSource() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    /**
     * Final, so no subclass can allow removal.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
