/*
 * create ignores every argument except context, and returns an EngineWebView wrapping a new empty
 * View made from that context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

// Makes the web views of ads JavaScript engines; no engine script runs here, so it is a plain view.
public final class AdWebViewFactory {
    public static EngineWebView create(EngineConfig config, Context context, String userAgent, Object a, WebViewSettings settings,
            Object b, SdkVersion version, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            boolean flag1, boolean flag2) {
        return new EngineWebView(new View(context));
    }
}
