/*
 * One abstract get, so a lambda can implement it, as ProviderDefaults does.
 */
package unnamed;

// Supplies a value on each call to get (a dependency-injection provider).
public interface Provider2 extends ItemSet {
    Object get();
}
