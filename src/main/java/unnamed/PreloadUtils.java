/*
 * Converts density-independent pixels to whole pixels using the display metrics.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

// Pixel sizes for the ads SDK's views.
public final class PreloadUtils {
    public static int dpToPx(Context context, int dp) {
        return dpToPxFromMetrics(context.getResources().getDisplayMetrics(), dp);
    }

    public static int dpToPxFromMetrics(DisplayMetrics metrics, int dp) {
        // The cast truncates toward zero. Example: 10 dp at density 1.5 gives 15 px, and 3 dp at
        // density 1.75 gives 5 px, down from 5.25.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
