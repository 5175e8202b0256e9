/*
 * remaining, which starts at the rope's size, alone decides hasNext. current walks one leaf at a
 * time and is replaced by the next leaf's iterator once it runs dry.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * protobuf's rope byte iterator: the bytes of a ConcatRope, leaf after leaf.
 */
public final class RopeByteIterator extends ByteIterator {
    private final LeafIterator leaves;
    private ByteIterator current;
    private int remaining;

    public RopeByteIterator(ConcatRope rope) {
        this.leaves = new LeafIterator(rope);
        this.current = nextLeafIterator();
        this.remaining = rope.size();
    }

    private ByteIterator nextLeafIterator() {
        return leaves.hasNext() ? leaves.nextLeaf().newByteIterator() : null;
    }

    @Override
    public boolean hasNext() {
        return remaining > 0;
    }

    @Override
    public byte nextByte() {
        // Throws once every byte is read, or when there is no leaf left to read from.
        if (remaining <= 0 || current == null) {
            throw new NoSuchElementException();
        }
        // Moves at most one leaf per call: with leaves of 3 and 2 bytes, the fourth call switches
        // to the second leaf before it reads.
        if (!current.hasNext()) {
            current = nextLeafIterator();
        }
        remaining--;
        return current.nextByte();
    }
}
