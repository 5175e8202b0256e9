/*
 * Hands colour filter requests to AppCompat's ResourceManagerInternal, which gives back a
 * PorterDuffColorFilter for the colour and mode pair.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.appcompat.widget.ResourceManagerInternal;

// AppCompat's cached tint colour filters (ResourceManagerInternal's), with its default tint mode.
public final class ColorFilters {
    /**
     * SRC_IN keeps the drawable's alpha and replaces its colours with the tint colour.
     */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private ColorFilters() {
    }

    public static PorterDuffColorFilter create(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}
