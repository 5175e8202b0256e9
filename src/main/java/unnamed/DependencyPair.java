/*
 * Immutable holder that keeps one PrimaryDependency and one SecondaryDependency together, so a
 * single value carries both.
 */
package unnamed;

// Two ads dependencies built together.
public final class DependencyPair {
    public final PrimaryDependency first;
    public final SecondaryDependency second;

    public DependencyPair(PrimaryDependency first, SecondaryDependency second) {
        this.first = first;
        this.second = second;
    }
}
