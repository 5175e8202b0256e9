/*
 * Only passes the priority to PriorityItem; the subclass type itself is what sets it apart.
 */
package unnamed;

// The PriorityItem kind that may go before another of no higher priority.
public class HighPriorityItem extends PriorityItem {
    public HighPriorityItem(int priority) {
        super(priority);
    }
}
