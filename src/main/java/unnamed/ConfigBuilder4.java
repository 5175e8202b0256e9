/*
 * Stores seven dependencies in a fixed array, in constructor order; it has no kind and no accessor
 * of its own.
 */
package unnamed;

// A signals component's request-configuration entry: the entries it is built from.
public final class ConfigBuilder4 {
    public final Object[] deps;

    public ConfigBuilder4(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.deps = new Object[] {a, b, c, d, e, f, g};
    }
}
