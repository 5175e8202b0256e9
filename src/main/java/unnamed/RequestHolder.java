/*
 * Holds a key, options and priority for one request along with a mutable state. It also creates a
 * success listener and a failure listener, each given this holder and told apart by kind 0 and
 * kind 1.
 */
package unnamed;

public final class RequestHolder
{

    public final LazySubscriber options;
    public final String key;
    public final Priority session;

    public Callbacks state;

    public final Listener3 successCallback = new Listener3(this, (byte) 0);
    public final Listener3 failureCallback = new Listener3(this, (byte) 1);
    public RequestHolder( String consent, LazySubscriber options, Priority sessionToken) {
        this.key = consent;
        this.options = options;
        this.session = sessionToken;
    }
}
