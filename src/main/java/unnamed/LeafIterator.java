/*
 * Walks a rope's leaves in order by keeping a stack of the concatenation nodes whose right side is
 * still pending. Each step returns the prepared leaf, then prepares the next by popping one node
 * and descending to the leftmost leaf of its right side, skipping empty leaves. For
 * Concat(Concat(A, B), C) the constructor stacks both nodes and prepares A, and the calls then
 * give A, B and C.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;

/**
 * protobuf's RopeByteString.PieceIterator: the non-empty leaves of a byte string, left to right;
 * a leaf on its own yields itself.
 */
public final class LeafIterator {
    // The rope nodes whose right side is still to be visited.
    private final ArrayDeque<ConcatRope> breadCrumbs;
    private LeafByteString next;

    public LeafIterator(ByteStrings root) {
        if (root instanceof ConcatRope) {
            breadCrumbs = new ArrayDeque<>(root.getDepth());
            next = leftmostLeaf(root);
        } else {
            breadCrumbs = null;
            next = (LeafByteString) root;
        }
    }

    /**
     * Every node that is not a ConcatRope is cast to LeafByteString, so any other ByteStrings type
     * throws ClassCastException here.
     */
    private LeafByteString leftmostLeaf(ByteStrings node) {
        while (node instanceof ConcatRope) {
            ConcatRope rope = (ConcatRope) node;
            breadCrumbs.push(rope);
            node = rope.left;
        }
        return (LeafByteString) node;
    }

    public boolean hasNext() {
        return next != null;
    }

    public LeafByteString nextLeaf() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        LeafByteString result = next;
        next = null;
        while (breadCrumbs != null && !breadCrumbs.isEmpty()) {
            LeafByteString leaf = leftmostLeaf(breadCrumbs.pop().right);
            if (leaf.size() != 0) {
                next = leaf;
                break;
            }
        }
        return result;
    }
}
