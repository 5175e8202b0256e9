/*
 * Six final Object references fixed at construction and nothing more; being untyped, they accept
 * any value, and no method of the class reads them. Fields keep the constructor's argument order.
 */
package unnamed;

// The ads SDK's collector of the web view signal: what it collects from. No ad is requested, so nothing is collected.
public final class WebViewCollector {
    public final Object appInfo;
    public final Object context;
    public final Object requestClient;
    public final Object webView;
    public final Object handler;
    public final Object config;

    public WebViewCollector(Object appInfo, Object context, Object requestClient, Object webView, Object handler, Object config) {
        this.appInfo = appInfo;
        this.context = context;
        this.requestClient = requestClient;
        this.webView = webView;
        this.handler = handler;
        this.config = config;
    }
}
