/*
 * Static helpers that send view bounds and flag calls to a ViewUtilsApi chosen once at class load
 * by SDK level. The class also holds shared PropertyCompat objects.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static final PropertyCompat translationAlphaProperty;
    public static ViewUtilsApi impl;

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setLayerType(View view, int layerType) {
        impl.setViewFlags(view, layerType);
    }

    static {
        // API 29 and later use ViewUtilsApi29; earlier levels use the base ViewUtilsApi.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsApi();
        }
        translationAlphaProperty = new PropertyCompat(Float.class, "translationAlpha", (byte)6);
        new PropertyCompat(Rect.class, "clipBounds", (byte)7);
    }
}
