/*
 * Holds what is needed to render a native ad into its host view, and offers two helpers: one that
 * places a view in a corner of a RelativeLayout, and one that checks whether a container is shown
 * on screen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

// Renders a native ad into its host: config, views, layout, image and the executor its steps run on.
public final class NativeAdRenderer {
    /**
     * Used when no scale type comes from the host.
     */
    public static final ImageView.ScaleType defaultScaleType = ImageView.ScaleType.CENTER_INSIDE;

    public final RenderConfig config;
    public final AdViewHolder holder;
    public final AdLayoutInfo adInfo;
    public final ImageAssetHolder imageHolder;
    public final Executor executor;

    public NativeAdRenderer(RenderConfig config, AdViewHolder holder, AdLayoutInfo adInfo, ImageAssetHolder imageHolder, Executor executor) {
        this.config = config;
        this.holder = holder;
        this.adInfo = adInfo;
        this.imageHolder = imageHolder;
        this.executor = executor;
    }

    // placement: 0 top left, 2 bottom right, 3 bottom left, else top right
    public static void applyAdSize(RelativeLayout.LayoutParams params, int placement) {
        // The rule values are RelativeLayout's ALIGN_PARENT constants: 9 left, 10 top, 11 right
        // and 12 bottom, so each branch pins two edges; for example, placement 2 adds 12 and 11,
        // giving bottom right.
        if (placement == 0) {
            params.addRule(10);
            params.addRule(9);
        } else if (placement == 2) {
            params.addRule(12);
            params.addRule(11);
        } else if (placement == 3) {
            params.addRule(12);
            params.addRule(9);
        } else {
            params.addRule(10);
            params.addRule(11);
        }
    }

    // Strictly: the container is fully on screen; loosely: some of it is.
    public final boolean isVisibleIn(ViewGroup container, boolean strict) {
        Rect rect = new Rect();
        // False means no part is on screen, so both modes answer false.
        if (!container.getGlobalVisibleRect(rect)) {
            return false;
        }
        // The visible rect is clipped, so a 300×250 container with 100 px off-screen gives
        // 300×150: the loose check passes and the strict check fails.
        return !strict || (rect.width() == container.getWidth() && rect.height() == container.getHeight());
    }
}
