/*
 * Holds one int rank, fixed at construction, which is all that comparisons read.
 */
package unnamed;

// An item ranked by priority (lower runs first); CustomBackgroundLoader kind 2 compares two of them.
public class PriorityItem {
    public final int priority;

    public PriorityItem(int priority) {
        this.priority = priority;
    }
}
