/*
 * get reads holder.value on every call, so it returns whatever the holder holds at that moment.
 */
package unnamed;

// Supplies the request parameters it holds.
public class ParametersModule implements ItemSet {
    public final FixedInstance holder;

    public ParametersModule(FixedInstance holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.value;
    }
}
