/*
 * Holds one signal source given at construction; create and get both return that same object every
 * time and never build a new one.
 */
package unnamed;

// Supplies the extra signal source it holds.
public class ExtraSignalModule implements ItemSet {
    public final DelayedSignalSource value;

    public ExtraSignalModule(DelayedSignalSource value) {
        this.value = value;
    }

    public DelayedSignalSource create() {
        return value;
    }

    @Override
    public Object get() {
        return create();
    }
}
