/*
 * Static helpers only; the private constructor stops instantiation.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;

/**
 * Resource lookups of the card table.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    /**
     * The factor the trick area's height is scaled by for the given (Direction, HandLayout)
     * pairs. This app's table layouts size the trick area in XML and give no scale: null.
     */
    public static Float trickScale(Resources resources, List directionLayouts) {
        // Callers get null for every input, an empty or null list included, and must fall back to
        // the size the XML gives.
        return null;
    }
}
