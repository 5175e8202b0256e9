/*
 * An immutable record of the five values passed in, stored as given without checks; the web view
 * reference is held for the object's lifetime.
 */
package unnamed;

import android.webkit.WebView;

// Open Measurement's session context: the partner, the ad's web view and what the session is of.
public final class OmidSessionContext {
    public final PartnerInfo partner;
    public final WebView webView;
    public final String contentUrl;
    public final String customReferenceData;
    public final SessionKind kind;

    public OmidSessionContext(PartnerInfo partner, WebView webView, String contentUrl, String customReferenceData, SessionKind kind) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
        this.kind = kind;
    }
}
