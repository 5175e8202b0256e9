/*
 * Exposes the app's native ad host view: asset views by id, the content view, the overlay
 * container and where the badge goes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

// The app's view that hosts a native ad: its asset views, overlay and badge.
public interface NativeAdHost {
    View findView(String assetId);

    View getContentView();

    ViewGroup getOverlayContainer();

    Object getBadgeKey();

    void attachBadge(Object key, View badge);

    WrappedObject getScaleType();
}
