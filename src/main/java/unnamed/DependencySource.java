/*
 * Single-method supplier: each provide() call returns an untyped Object that the caller must cast.
 */
package unnamed;

/**
 * Provides the dependency a component is made from.
 */
public interface DependencySource {
    Object provide();
}
