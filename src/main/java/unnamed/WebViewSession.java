/*
 * Pairs the partner with the web view under measurement; both are final, so a session never
 * switches either.
 */
package unnamed;

import android.webkit.WebView;

/**
 * A measurement session over an ad's web view, made for a partner.
 */
public final class WebViewSession {
    public final PartnerInfo partner;
    public final WebView webView;

    public WebViewSession(PartnerInfo partner, WebView webView) {
        this.partner = partner;
        this.webView = webView;
    }
}
