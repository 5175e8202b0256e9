// Stand-in for Open Measurement's ad session (a second copy of the IAB OM SDK), which is not served.
package unnamed;

import java.lang.ref.WeakReference;

public final class AdViewSession {
    public WeakReference adViewRef = new WeakReference(null);
    public boolean started;
    public boolean finished;
    public String sessionId;
    public final ObstructionRegistry obstructionRegistry = new ObstructionRegistry();
}
