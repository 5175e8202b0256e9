/*
 * A mutable holder of four public fields, all null until callers assign them.
 */
package unnamed;

import java.util.function.Supplier;

// A preload session: its key, listeners and the available ads.
public final class PreloadSession {
    public String preloadKey;
    public AdsAvailableListener adsListener;
    public BinderProxyBase preloadListener;
    public Supplier availableAds;
}
