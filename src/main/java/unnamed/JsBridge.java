/*
 * A static holder with a private constructor. evaluateJavascript runs asynchronously, and passing
 * null drops the script's result.
 */
package unnamed;

import android.webkit.WebView;

// Holds the coroutine context key under which a scope's job is kept (kotlinx's Job.Key).
public final class JsBridge {
    public static final Object JOB_KEY = new Object();

    private JsBridge() {
    }

    // As the ads JavaScript bridge: runs a script in the web view.
    public static void load(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
