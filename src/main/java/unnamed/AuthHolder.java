/*
 * The state starts UNINITIALIZED, and the AtomicReference allows compare-and-set across threads;
 * requestFactory and pending are plain fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// The games client's sign-in state and the provider of the request its calls are made with.
public class AuthHolder {
    public final AtomicReference<AuthState> state = new AtomicReference<>(AuthState.UNINITIALIZED);
    public ItemSet requestFactory;
    // callbacks waiting for the sign-in to finish
    public final java.util.List pending = new java.util.ArrayList();
}
