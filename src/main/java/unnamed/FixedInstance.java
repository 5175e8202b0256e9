/*
 * Supplies a value fixed at construction through the ItemSet interface.
 */
package unnamed;

// A provider of a value given at build time (Dagger's InstanceFactory).
public final class FixedInstance implements ItemSet {
    public final Object value;

    public FixedInstance(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        // Returns the same object on every call, null included.
        return value;
    }
}
