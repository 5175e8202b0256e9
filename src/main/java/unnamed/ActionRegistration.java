/*
 * Holds a byte kind fixed at construction; onTokenChange has an empty body, so calling it has no
 * effect.
 */
package unnamed;

// A token provider's change listener, by kind (23: the auth token's). No token ever changes here, so it has nothing to do.
public final class ActionRegistration {
    public final byte kind;

    public ActionRegistration(byte kind) {
        this.kind = kind;
    }

    public void onTokenChange() {
    }
}
