/*
 * Returns the component registered for a Class as a plain Object, which the caller casts to that
 * type.
 */
package unnamed;

// Firebase's ComponentContainer: gives the component registered for a type.
public interface ComponentLookup {
    Object get(Class type);
}
