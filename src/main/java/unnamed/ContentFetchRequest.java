/*
 * Holds request fields fixed in the constructor, plus a mutable pendingCount that starts at zero.
 */
package unnamed;

// A request to send a view's content; pendingCount is what it still has to send.
public class ContentFetchRequest {
    public final String url;
    public final String userAgent;
    public final String method;
    public final Object headers;
    public final Object body;
    public final int timeout;
    public final int retries;
    public final int flags;
    /**
     * Starts at 0 as an int field default. Within this class only send writes it, setting it back
     * to 0, so a count set from outside is cleared by send.
     */
    public int pendingCount;

    public ContentFetchRequest(String url, String userAgent, String method, Object headers, Object body, int timeout, int retries, int flags) {
        this.url = url;
        this.userAgent = userAgent;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.timeout = timeout;
        this.retries = retries;
        this.flags = flags;
    }

    // Nothing is sent from here: the request has nothing left pending.
    public void send() {
        pendingCount = 0;
    }
}
