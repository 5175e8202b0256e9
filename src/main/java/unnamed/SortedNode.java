/*
 * Describes a node of an ordered tree. Insertions and removals take a comparator and return the
 * resulting node, and accessors expose key, value, children, minimum and a red flag.
 */
package unnamed;

import java.util.Comparator;

public interface SortedNode {
   SortedNode insertAll(Object key, Iterable colors, Comparator comparator);

   SortedNode createNode(NodeColor color, ValueNode left, ValueNode right);

   SortedNode getLeft();

   SortedNode remove(Object key, Comparator comparator);

   void visitInOrder(NodeVisitor consumer);

   boolean isRed();

   Object getKey();

   Object getValue();

   SortedNode getRight();

   boolean isEmpty();

   SortedNode getMin();

   SortedNode removeMin();

   int size();
}
