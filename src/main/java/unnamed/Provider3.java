/*
 * Returns the same stored object on every get.
 */
package unnamed;

import java.util.Objects;

// A provider of one fixed instance (Dagger's InstanceFactory); EMPTY holds null.
public final class Provider3 implements Provider2, ItemSet {
    public static final Provider3 EMPTY = new Provider3(null);
    public final Object instance;

    /**
     * The public constructor accepts any value, null included.
     */
    public Provider3(Object instance) {
        this.instance = instance;
    }

    public static Provider3 of(Object instance) {
        // of rejects null with a NullPointerException; ofNullable maps null to the shared EMPTY
        // instead of a new holder.
        return new Provider3(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static Provider3 ofNullable(Object instance) {
        return instance == null ? EMPTY : new Provider3(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
