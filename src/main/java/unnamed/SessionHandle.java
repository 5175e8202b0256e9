/*
 * Ties a handle to its SessionOwner, fixed at construction and never null-checked.
 */
package unnamed;

// A handle of a session owner; its release counts only while it is the owner's active one.
public final class SessionHandle {
    public final SessionOwner owner;

    public SessionHandle(SessionOwner owner) {
        this.owner = owner;
    }
}
