/*
 * A WebView subclass that only passes its Context to the platform constructor.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

// The web view an ad's creative runs in.
public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
