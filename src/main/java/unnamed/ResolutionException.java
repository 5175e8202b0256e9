/*
 * A checked exception that carries only a message; no cause is passed to Exception.
 */
package unnamed;

// The checked failure of a Resolver's resolve.
public class ResolutionException extends Exception {
    public ResolutionException(String message) {
        super(message);
    }
}
