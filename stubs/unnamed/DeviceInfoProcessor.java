// Stand-in for Open Measurement's root (device) processor (IAB OM SDK, bundled by the ad SDKs), which
// is not served: the state it starts from is empty.
package unnamed;

import android.view.View;

import org.json.JSONObject;

public final class DeviceInfoProcessor {
    public final ViewStateProcessor viewProcessor;

    public DeviceInfoProcessor(ViewStateProcessor viewProcessor) {
        this.viewProcessor = viewProcessor;
    }

    public final JSONObject buildDeviceInfo(View view) {
        return new JSONObject();
    }
}
