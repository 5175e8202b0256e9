/*
 * Holds the Session2 given at construction; the reference is final.
 */
package unnamed;

// Binds an ad's session to its web view.
public final class AdViewBinder {
    public final Session2 session;

    public AdViewBinder(Session2 session) {
        this.session = session;
    }
}
