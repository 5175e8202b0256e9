/*
 * Holds the client binding, the sign-in client and the requested scopes, all fixed at
 * construction. The raw Set is assigned, not copied.
 */
package unnamed;

import java.util.Set;

/** Finishes a Play sign-in for a client binding: the scopes asked for and the sign-in client to close. */
public final class SignInHandler {
    public final ClientBinding binding;
    public final ClientBase signInClient;
    public final Set scopes;

    public SignInHandler(ClientBinding binding, ClientBase signInClient, Set scopes) {
        this.binding = binding;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
