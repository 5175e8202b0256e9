/*
 * Static pass-throughs to View methods that exist only from API 29, so callers must check the API
 * level before calling.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

// AndroidX ViewCompat's calls for API 29 on.
public final class ViewApi29Helper {
    private ViewApi29Helper() {
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    /**
     * Every argument goes through unchanged; t is the TypedArray obtained for attrs and styleable.
     */
    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
                                                     TypedArray t, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, styleable, attrs, t, defStyleAttr, defStyleRes);
    }
}
