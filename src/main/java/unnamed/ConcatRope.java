/*
 * Represents a byte string as the concatenation of two child byte strings, so joining copies no
 * bytes. Each index-based operation compares the requested range with leftLength. It then goes to
 * the left child, to the right child with positions shifted by leftLength, or splits across both.
 * depth is one more than the deeper child, and isBalanced compares totalLength with the minimum
 * length for that depth. contentEquals and newCodedInput instead walk the leaves in order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConcatRope extends ByteStrings {
    // The shortest balanced rope of each depth: Fibonacci numbers (the rope balancing of
    // Boehm, Atkinson and Plass), ending in Integer.MAX_VALUE; minLengthForDepth reads it.
    public static final int[] MIN_LENGTH_BY_DEPTH = {
            1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765,
            10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269,
            2178309, 3524578, 5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155,
            165580141, 267914296, 433494437, 701408733, 1134903170, 1836311903, Integer.MAX_VALUE
    };
    public final ByteStrings left;
    public final int leftLength;
    public final ByteStrings right;
    public final int totalLength;
    public final int depth;

    public ConcatRope(ByteStrings left, ByteStrings right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = right.size() + this.leftLength;
        this.depth = Math.max(left.getDepth(), right.getDepth()) + 1;
    }

    /**
     * Depths of 47 or more lie past the table's last index and return Integer.MAX_VALUE directly.
     * For example, depth 4 returns 5, so a depth-4 rope counts as balanced only with at least 5
     * bytes.
     */
    public static int minLengthForDepth(int depth) {
        if (depth >= 47) {
            return Integer.MAX_VALUE;
        }
        return MIN_LENGTH_BY_DEPTH[depth];
    }

    /**
     * Walks both strings leaf by leaf, compares the shorter remaining run of the two current
     * leaves, and advances whichever leaf was used up. After each step at least one side restarts
     * at offset 0, so the side at offset 0 compares its prefix against the other side at its
     * offset. Example: leaves of 3 and 5 bytes against leaves of 4 and 4 compare 3 bytes, then 1,
     * then 4, and return true once totalLength bytes have matched.
     */
    @Override
    public final boolean contentEquals(ByteStrings byteStrings) {
        LeafIterator thisIterator = new LeafIterator(this);
        LeafByteString thisString = thisIterator.nextLeaf();
        LeafIterator thatIterator = new LeafIterator(byteStrings);
        LeafByteString thatString = thatIterator.nextLeaf();
        int thisOffset = 0;
        int thatOffset = 0;
        int prefixLen = 0;
        while (true) {
            int approxCompare = thisString.size() - thisOffset;
            int thatRemaining = thatString.size() - thatOffset;
            int compareLen = Math.min(approxCompare, thatRemaining);
            if ((thisOffset == 0) ? thisString.equalsRange(thatString, thatOffset, compareLen) : thatString.equalsRange(thisString, thisOffset, compareLen)) {
                prefixLen += compareLen;
                if (prefixLen >= this.totalLength) {
                    if (prefixLen == this.totalLength) {
                        return true;
                    }
                    Checks.failState();
                    return false;
                }
                if (compareLen == approxCompare) {
                    thisString = thisIterator.nextLeaf();
                    thisOffset = 0;
                } else {
                    thisOffset += compareLen;
                }
                if (compareLen == thatRemaining) {
                    thatString = thatIterator.nextLeaf();
                    thatOffset = 0;
                } else {
                    thatOffset += compareLen;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Example with leftLength 10: offset 8 and length 5 hashes bytes 8–9 of the left child, then
     * feeds that hash into the right child for its bytes 0–2.
     */
    @Override
    public final int partialHash(int h, int offset, int length) {
        int leftLength = this.leftLength;
        if (offset + length <= leftLength) {
            return this.left.partialHash(h, offset, length);
        }
        if (offset >= leftLength) {
            return this.right.partialHash(h, offset - leftLength, length);
        }
        int leftLen = leftLength - offset;
        return this.right.partialHash(this.left.partialHash(h, offset, leftLen), 0, length - leftLen);
    }

    /**
     * Collects one buffer per leaf in left-to-right order with an explicit stack instead of
     * recursion. The stack is sized to depth because each push descends one level. The first leaf
     * is always added, but later leaves of size zero are skipped. The input starts before the
     * first buffer, and when advance finds none it falls back to the empty buffer at position 0.
     */
    @Override
    public final PurposeSource newCodedInput() {
        ConcatRope node = this;
        ArrayList list = new ArrayList();
        ArrayDeque stack = new ArrayDeque(this.depth);
        stack.push(this);
        ByteStrings left;
        // walk down the left spine, remembering each concatenation node
        while (true) {
            left = node.left;
            if (!(left instanceof ConcatRope)) {
                break;
            }
            node = (ConcatRope) left;
            stack.push(node);
        }
        ByteStrings next;
        for (ByteStrings leafNode = (LeafByteString) left; leafNode != null; leafNode = next) {
            next = null;
            if (leafNode == null) {
                Checks.failNull();
                return null;
            }
            // After a leaf is emitted, the nearest pending node is popped and the left spine of
            // its right child is descended to find the following leaf.
            while (!stack.isEmpty()) {
                ByteStrings right;
                ConcatRope popped;
                for (right = ((ConcatRope) stack.pop()).right; right instanceof ConcatRope; right = popped.left) {
                    popped = (ConcatRope) right;
                    stack.push(popped);
                }
                ByteStrings nextLeaf = (LeafByteString) right;
                if (nextLeaf.size() != 0) {
                    next = nextLeaf;
                    break;
                }
            }
            list.add(leafNode.toBuffer());
        }
        BufferListInput input = new BufferListInput();
        input.iterator = list.iterator();
        input.count = 0;
        // one count per collected buffer
        for (Object buffer : list) {
            input.count++;
        }
        input.currentIndex = -1;
        if (!input.advance()) {
            input.currentBuffer = BufferConstants.EMPTY_BUFFER;
            input.currentPosition = 0;
        }
        return new BufferCodedInput(input);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final boolean isBalanced() {
        return this.totalLength >= minLengthForDepth(this.depth);
    }

    @Override
    public final ByteIterator newByteIterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final byte byteAt(int index) {
        if (index < this.leftLength) {
            return this.left.byteAt(index);
        }
        return this.right.byteAt(index - this.leftLength);
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    @Override
    public final Iterator iterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final ByteStrings substringView(int i, int i2) {
        return substring(i, i2);
    }

    /**
     * Returns EMPTY for an empty range and this for the full range. A range inside one child is
     * delegated with shifted indices, and only a range crossing leftLength builds a new node.
     * Example with a 10-byte left and a 6-byte right: substring(8, 12) joins left[8,10) and
     * right[0,2).
     */
    @Override
    public final ByteStrings substring(int beginIndex, int endIndex) {
        int length = ByteStrings.checkRange(beginIndex, endIndex, this.totalLength);
        if (length == 0) {
            return ByteStrings.EMPTY;
        }
        if (length == this.totalLength) {
            return this;
        }
        ByteStrings byteStrings;
        int i;
        if (endIndex <= this.leftLength) {
            byteStrings = this.left;
            i = endIndex;
        } else if (beginIndex >= this.leftLength) {
            byteStrings = this.right;
            beginIndex -= this.leftLength;
            i = endIndex - this.leftLength;
        } else {
            ByteStrings left = this.left.substringView(beginIndex, this.left.size());
            ByteStrings right = this.right.substringView(0, endIndex - this.leftLength);
            return new ConcatRope(left, right);
        }
        return byteStrings.substringView(beginIndex, i);
    }

    /**
     * Uses the same split as partialHash. With leftLength 10, copying 5 bytes from offset 8 takes
     * 2 bytes from the left child and 3 from the right, placed right after them in target.
     */
    @Override
    public final void copyBytesTo(int srcOffset, byte[] target, int targetOffset, int length) {
        if (srcOffset + length <= this.leftLength) {
            this.left.copyBytesTo(srcOffset, target, targetOffset, length);
        } else if (srcOffset >= this.leftLength) {
            this.right.copyBytesTo(srcOffset - this.leftLength, target, targetOffset, length);
        } else {
            int leftLength = this.leftLength - srcOffset;
            this.left.copyBytesTo(srcOffset, target, targetOffset, leftLength);
            this.right.copyBytesTo(0, target, targetOffset + leftLength, length - leftLength);
        }
    }

    @Override
    public final void writeTo(ProtoWriter output) throws IOException {
        this.left.writeTo(output);
        this.right.writeTo(output);
    }
}
