// Stand-in for Open Measurement's friendly obstruction (IAB OM SDK), which is not served.
package unnamed;

import java.lang.ref.WeakReference;

public final class ObstructionEntry {
    public WeakReference viewRef = new WeakReference(null);
}
