/*
 * Ties a sign-in callback to its client, and each callback gets its own fresh CompletionSource
 * that carries the outcome.
 */
package unnamed;

// Waits for the games client's sign-in: then a session is made for it, or its result fails.
public class AuthCallback {
    public final AuthClient owner;
    public final CompletionSource resultHolder = new CompletionSource();

    public AuthCallback(AuthClient owner) {
        this.owner = owner;
    }
}
