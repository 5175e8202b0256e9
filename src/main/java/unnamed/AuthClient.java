/*
 * A plain holder: factory stays null until something assigns it.
 */
package unnamed;

// The games client a sign-in callback belongs to: the factory its sessions are made with.
public class AuthClient {
    public Object factory;
}
