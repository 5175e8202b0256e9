/*
 * Wraps a Class and is made only through of(); resolve() always returns null, so callers must cope
 * with getting no result.
 */
package unnamed;

// Looks a type up in the Unity services registry; the registry is not served, so nothing is found.
public final class ClassLookup {
    public final Class type;

    private ClassLookup(Class type) {
        this.type = type;
    }

    public static ClassLookup of(Class type) {
        return new ClassLookup(type);
    }

    public Object resolve() {
        return null;
    }
}
