/*
 * Sends a navigation target either to an embedded web container or to a list of fallback URL
 * templates, depending on which is enabled. canNavigate and navigate both decide from the same
 * container config and fallback config.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public final class NavigationHandler {
    public boolean fallbackEnabled;
    public final Context context;
    public final WebContainer webContainer;
    public final FallbackConfig fallbackConfig;

    public NavigationHandler(final Context context, final WebContainer webContainer) {
        this.context = context;
        this.webContainer = webContainer;
        this.fallbackConfig = new FallbackConfig(Collections.EMPTY_LIST, false);
    }

    public final boolean canNavigate() {
        final WebContainer webContainer = this.webContainer;
        final boolean b = webContainer != null && webContainer.config.enabled;
        // True when neither config is enabled, or when fallbackEnabled is set. For example, an
        // enabled container with fallbackEnabled false gives false.
        return (!b && !this.fallbackConfig.enabled) || this.fallbackEnabled;
    }

    public final void navigate(final String s) {
        final WebContainer webContainer = this.webContainer;
        if ((webContainer != null && webContainer.config.enabled) || this.fallbackConfig.enabled) {
            String encode = "";
            if (s != null) {
                encode = s;
            }
            // Only null is checked here, so once the outer test passes, a present container takes
            // the navigation even if its config is off, and the fallback URLs go unused.
            if (webContainer != null) {
                webContainer.navigate(encode, null, 3);
                return;
            }
            if (!this.fallbackConfig.enabled) {
                return;
            }
            final List urls = this.fallbackConfig.urls;
            if (urls == null) {
                return;
            }
            for (final String next : (List<String>) urls) {
                if (!TextUtils.isEmpty(next)) {
                    // Each non-empty template has {NAVIGATION_URL} replaced with the encoded
                    // target, so "a b" becomes "a%20b". A template without the placeholder opens
                    // unchanged.
                    final String replace = next.replace("{NAVIGATION_URL}", Uri.encode(encode));
                    final MainThread mainThread = AdsGlobals.instance.mainThread;
                    new WebNavigator(this.context, "", replace, null).open();
                }
            }
        }
    }
}
