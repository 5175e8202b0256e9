// Stand-in for Open Measurement's JSON state helpers and screen size (a second copy of the IAB OM
// SDK), which are not served: a child view's state goes into its parent's "childViews".
package unnamed;

import android.graphics.Point;
import android.view.WindowManager;

import org.json.JSONObject;

public final class AdDisplayUtil {
    // Null: the SDK is never initialised, so the screen size is never read.
    public static WindowManager windowManager;
    public static Point screenSize;

    public static void addChildState(JSONObject parent, JSONObject child) {
        JsonTreeUtil.addChildState(parent, child);
    }

    public static void completeState(JSONObject state) {
    }
}
