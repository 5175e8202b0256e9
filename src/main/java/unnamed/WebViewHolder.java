/*
 * webView is public and starts null; getWebView returns whatever was assigned.
 */
package unnamed;

import android.webkit.WebView;

// Holds the web view scripts are run in.
public class WebViewHolder {
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }
}
