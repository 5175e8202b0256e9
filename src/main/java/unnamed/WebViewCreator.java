/*
 * Only context and adSize survive construction; the name, signals, handlers, configs, reporters,
 * consent and both flags are discarded. Each createInstance call returns a fresh AdWebView built
 * from context alone, so adSize is stored but never read by it.
 */
package unnamed;

import android.content.Context;

// Makes an ad's web view. The other settings would set up the creative, and no creative is loaded here.
public final class WebViewCreator implements Factory {
    public final Context context;
    public final AdSizeSpec adSize;

    public WebViewCreator(AdSizeSpec adSize, Context context, String name, SignalSource signals, SdkVersion version,
            ClickHandler clickHandler, AdManagerBridge manager, EventTracker eventTracker, RequestConfig requestConfig,
            AdResponse response, AdConfig adConfig, ImpressionReporter impressionReporter, ClickReporter clickReporter,
            ConsentInfo consent, boolean enableJavascript, boolean enableDebug) {
        this.context = context;
        this.adSize = adSize;
    }

    @Override
    public final Object createInstance() {
        return new AdWebView(context);
    }
}
