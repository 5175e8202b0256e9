// Stand-in for Open Measurement's root (device) processor (a second copy of the IAB OM SDK), which
// is not served: the state it starts from is empty.
package unnamed;

import android.view.View;

import org.json.JSONObject;

public final class AdRootProcessor {
    public final ViewStateProcessor viewProcessor;

    public AdRootProcessor(ViewStateProcessor viewProcessor) {
        this.viewProcessor = viewProcessor;
    }

    public final JSONObject buildState(View view) {
        return new JSONObject();
    }
}
