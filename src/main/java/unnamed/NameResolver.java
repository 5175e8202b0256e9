/*
 * Resolves a name of a given kind to its registered entry, or null.
 */
package unnamed;

// Resolves a name of the given kind to what is registered under it; null when nothing is.
public interface NameResolver {
    Resolution resolve(int i, String str);
}
