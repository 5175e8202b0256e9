// Stand-in for Open Measurement's JSON state helpers (IAB OM SDK, bundled by the ad SDKs), which are
// not served: a child view's state goes into its parent's "childViews".
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTreeUtil {
    public static void addChildState(JSONObject parent, JSONObject child) {
        try {
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(child);
        } catch (JSONException ignored) {
        }
    }

    // The SDK fits the root frame to its children here; nothing reads the frame without it.
    public static void completeState(JSONObject state) {
    }
}
