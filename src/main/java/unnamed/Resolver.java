/*
 * Produces a FutureValue, or throws ResolutionException when resolution fails.
 */
package unnamed;

public interface Resolver {
    FutureValue resolve() throws ResolutionException;
}
