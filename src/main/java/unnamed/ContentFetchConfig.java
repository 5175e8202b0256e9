/*
 * Holds mutable request settings and a FetchQueue. fetch counts a single view into a fresh
 * response and reads neither the settings nor the request.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

// How a view's content is fetched and sent: the request's fields, the tag a done view carries, and the queue.
public class ContentFetchConfig {
    public String url;
    public String userAgent;
    public String method;
    public Object headers;
    public Object body;
    public int timeout;
    public int retries;
    public int flags;
    public String expectedTag;
    public final FetchQueue builder = new FetchQueue();

    // Counts the view: a text view as a text, any other as a view.
    public ContentFetchResponse fetch(View view, ContentFetchRequest request) {
        ContentFetchResponse response = new ContentFetchResponse();
        // TextView is tested first because every TextView is also a View. A Button, being a
        // TextView subclass, counts as text, and a null view leaves both counts at zero.
        if (view instanceof TextView) {
            response.textCount = 1;
        } else if (view != null) {
            response.viewCount = 1;
        }
        return response;
    }
}
