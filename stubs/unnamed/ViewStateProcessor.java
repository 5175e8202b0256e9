// Stand-in for Open Measurement's view processor (IAB OM SDK; both bundled copies call it), which is
// not served: a view's state is empty.
package unnamed;

import android.view.View;

import org.json.JSONObject;

public final class ViewStateProcessor {
    public final JSONObject getState(View view) {
        return new JSONObject();
    }

    public final JSONObject describe(View view) {
        return new JSONObject();
    }
}
