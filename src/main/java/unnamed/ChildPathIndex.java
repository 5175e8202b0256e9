/*
 * Orders named nodes by the value each holds at a fixed child path, and falls back to the node
 * name when those values tie. The path is set at construction, and it alone drives the index key,
 * the match test, equality and hashing.
 */
package unnamed;

public final class ChildPathIndex extends IndexBase {
    public final IndexPath path;

    public ChildPathIndex(IndexPath indexPath) {
        super(0);
        // A one-segment path equal to ChildKey.PRIORITY is reported through signalInvalid, and
        // construction then ends with a thrown exception.
        if (indexPath.size() == 1 && indexPath.getFront().equals(ChildKey.PRIORITY)) {
            AppLogger.signalInvalid("Can't create PathIndex with '.priority' as key. Please use PriorityIndex instead!");
            throw null;
        }
        this.path = indexPath;
    }

    @Override
    public final String getIndexKey() {
        return this.path.asString();
    }

    @Override
    public final boolean matches(IndexedNode indexedNode) {
        // Only nodes with a non-empty value at the path belong to this index.
        return !indexedNode.getChild(this.path).isEmpty();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        NamedNode namedNode = (NamedNode) obj;
        NamedNode namedNode2 = (NamedNode) obj2;
        IndexedNode node3 = namedNode.node;
        IndexPath indexPath = this.path;
        int result = node3.getChild(indexPath).compareTo(namedNode2.node.getChild(indexPath));
        if (result == 0) {
            return namedNode.name.compareTo(namedNode2.name);
        }
        return result;
    }

    @Override
    public final NamedNode createIndexedNode(ChildKey childKey, IndexedNode indexedNode) {
        // Builds a node that is empty except for the given value placed at the path, so compare
        // finds it where it finds real children.
        return new NamedNode(childKey, NodeUtilities.EMPTY_NODE.updateChild(this.path, indexedNode));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && ChildPathIndex.class == obj.getClass() && this.path.equals(((ChildPathIndex) obj).path));
    }

    @Override
    public final NamedNode getMinPost() {
        // The lowest possible entry pairs ChildKey.MIN with an empty value at the path.
        return new NamedNode(ChildKey.MIN, NodeUtilities.EMPTY_NODE.updateChild(this.path, IndexedNode.EMPTY));
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }
}
