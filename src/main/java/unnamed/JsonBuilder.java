/*
 * One static helper puts the four ints under the fixed keys x, y, width and height and returns the
 * object; a JSONException from a put is swallowed, so the object comes back with whatever was set.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

// Builds JSON objects for device and view descriptions.
public final class JsonBuilder {
    private JsonBuilder() {
    }

    // A rectangle as x, y, width and height.
    public static JSONObject rect(int x, int y, int width, int height) {
        JSONObject object = new JSONObject();
        try {
            object.put("x", x);
            object.put("y", y);
            object.put("width", width);
            object.put("height", height);
        } catch (JSONException e) {}
        return object;
    }
}
