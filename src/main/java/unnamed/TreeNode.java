/*
 * Tree node built on DatabaseConfig, with an id and two child lists: TaskResult leaves and nested
 * TreeNode containers. Both find methods return the first child whose type equals the argument.
 * toString prints the node's type name followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class TreeNode extends DatabaseConfig
{
    public final long id;
    public final ArrayList leaves;
    public final ArrayList containers;

    public TreeNode(int kind, long id)
    {
        super(kind, (byte) 1);
        this.id = id;
        this.leaves = new ArrayList<TaskResult>();
        this.containers = new ArrayList<TreeNode>();
    }

    /**
     * Scans in insertion order and returns null when no leaf matches, including when the list is
     * empty.
     */
    public final TaskResult findLeaf(int day)
    {
        Iterator iterator = this.leaves.iterator();
        TaskResult leaf;
        do {
            if (!iterator.hasNext()) {
               return null;
            }
            leaf = (TaskResult)iterator.next();
        }
        while(leaf.type != day);
        return leaf;
    }

    public final TreeNode findContainer(int day)
    {
        Iterator iterator = this.containers.iterator();
        TreeNode container;
        do
        {
            if (!iterator.hasNext())
            {
                return null;
            }
            container = (TreeNode)iterator.next();
        }
        while(container.type != day);

        return container;
    }

    @Override
    public final String toString()
    {
        String g = DatabaseConfig.typeToString(this.type);
        String s = Arrays.toString(this.leaves.toArray());
        String s2 = Arrays.toString(this.containers.toArray());
        // 9 and 13 are the lengths of " leaves: " and " containers: ", so the initial capacity
        // fits the whole result without the builder growing.
        StringBuilder sb = new StringBuilder(g.length() + 9 + String.valueOf(s).length() + 13 + String.valueOf(s2).length());
        PreferenceWriter.appendAll(sb, g, " leaves: ", s, " containers: ");
        sb.append(s2);
        return sb.toString();
    }
}
