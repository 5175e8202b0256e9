/*
 * A supplier of one fixed value. of rejects null with a NullPointerException that carries the
 * message shown, ofNullable accepts null, and get returns the same object on every call.
 */
package unnamed;

import java.util.Objects;

// A graph entry that hands out one value given when the graph was built (Dagger's InstanceFactory).
public final class ConstantProvider implements Supplier {
    public final Object instance;

    public ConstantProvider(Object instance) {
        this.instance = instance;
    }

    public static ConstantProvider of(Object instance) {
        return new ConstantProvider(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static ConstantProvider ofNullable(Object instance) {
        return new ConstantProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
