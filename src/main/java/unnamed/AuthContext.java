/*
 * Keeps the two sign-in collaborators typed only as Object, so any code that uses them must cast
 * them to their real types.
 */
package unnamed;

/**
 * Play Games sign-in's context: the activity tracker (an ActivityTracker) and the holder of the
 * application and the client options (a TaggedHolder2) that a new games client is made from.
 */
public final class AuthContext {
    public final Object tracker;
    public final Object clientHolder;

    public AuthContext(Object tracker, Object clientHolder) {
        this.tracker = tracker;
        this.clientHolder = clientHolder;
    }
}
