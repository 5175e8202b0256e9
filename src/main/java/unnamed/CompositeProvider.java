/*
 * Keeps three dependencies and a kind; get ignores the kind and reads only the first slot.
 */
package unnamed;

// An ads graph entry built from several others; the SDK object it built is not bundled: it hands on its first dependency's value.
public final class CompositeProvider implements Provider2 {
    public final Object[] deps;
    public final byte kind;

    public CompositeProvider(Object a, Object b, Object c, byte kind) {
        this.deps = new Object[] {a, b, c};
        this.kind = kind;
    }

    @Override
    public Object get() {
        // deps always has three slots here, so index 0 always exists.
        Object first = deps[0];
        return first instanceof ItemSet ? ((ItemSet) first).get() : first;
    }
}
