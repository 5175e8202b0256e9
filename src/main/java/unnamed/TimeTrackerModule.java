/*
 * Supplier of one fixed tracker: create and get both return the instance given at construction and
 * never make a new one.
 */
package unnamed;

// Supplies the timing tracker it holds.
public class TimeTrackerModule implements ItemSet {
    public final TimeTracker value;

    public TimeTrackerModule(TimeTracker value) {
        this.value = value;
    }

    public TimeTracker create() {
        return value;
    }

    @Override
    public Object get() {
        return create();
    }
}
