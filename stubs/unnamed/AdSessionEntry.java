// Stand-in for Open Measurement's ad session (IAB OM SDK, bundled by the ad SDKs), which is not served.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AdSessionEntry {
    public WeakReference adViewRef = new WeakReference(null);
    public boolean started;
    public boolean finished;
    public String sessionId;
    public final ArrayList obstructions = new ArrayList();
}
