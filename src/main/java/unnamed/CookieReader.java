/*
 * When called, returns the cookie the CookieManager holds for one fixed host, or null when no
 * manager was given; kind never changes the host.
 */
package unnamed;

import android.webkit.CookieManager;
import java.util.concurrent.Callable;

// Reads the WebView cookie an ads request carries; kind 6 is the ad server's cookie.
public final class CookieReader implements Callable {
    public final CookieManager cookieManager;
    public final byte kind;

    public CookieReader(CookieManager cookieManager, byte kind) {
        this.cookieManager = cookieManager;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return cookieManager == null ? null : cookieManager.getCookie("googleads.g.doubleclick.net");
    }
}
