/*
 * Wraps a single object so that it can be handed out through the Provider2 interface.
 */
package unnamed;

/**
 * A provider of one fixed instance.
 */
public final class FieldHolder implements Provider2 {
    public final Object instance;

    public FieldHolder(Object instance) {
        this.instance = instance;
    }

    public static FieldHolder of(Object instance) {
        // of() fails at once on null, with a message naming the instance, rather than later at
        // get().
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new FieldHolder(instance);
    }

    // A null instance is allowed here and provided as null.
    public static FieldHolder ofNullable(Object instance) {
        return new FieldHolder(instance);
    }

    @Override
    public final Object get() {
        // Returns the wrapped object itself, the same one each time, and null when it was built
        // with ofNullable(null).
        return instance;
    }
}
