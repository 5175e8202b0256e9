/*
 * Returns the one StateSnapshot it was given on every create or get call, always the same
 * instance.
 */
package unnamed;

// Supplies the state snapshot it holds.
public class StateModule implements ItemSet {
    public final StateSnapshot value;

    public StateModule(StateSnapshot value) {
        this.value = value;
    }

    public StateSnapshot create() {
        return value;
    }

    @Override
    public Object get() {
        return create();
    }
}
