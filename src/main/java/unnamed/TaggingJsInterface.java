/*
 * Holds what the tagging web view's bridge needs: the web view, a context, a recorder that adds
 * click signals to a URL and a pinger that sends it. The view, context, recorder and pinger are
 * fixed at construction. clickHandler is the only field left open, and it starts null until
 * assigned.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

/**
 * The JavaScript interface of the ads tagging library: clicks in its web view get click signals
 * added (or go through the click handler) and their URL is pinged.
 */
public final class TaggingJsInterface {
    public final WebView webView;
    public final Context context;
    // null when there is no click handler
    public ResultTask clickHandler;
    public final ClickRecorder clickRecorder;
    public final UrlPinger urlPinger;

    public TaggingJsInterface(WebView webView, Context context, ClickRecorder clickRecorder, UrlPinger urlPinger) {
        this.webView = webView;
        this.context = context;
        this.clickRecorder = clickRecorder;
        this.urlPinger = urlPinger;
    }

    /** Adds the click's signals to a click URL. */
    public interface ClickRecorder {
        /**
         * Declares ClickSignalException, which every caller must catch or pass on.
         */
        Uri addClickSignals(Uri uri, Context context, WebView webView, Object view) throws ClickSignalException;
    }

    /** Pings a URL. */
    public interface UrlPinger {
        void ping(String url, Object headers, Object callback, Object extras);
    }
}
