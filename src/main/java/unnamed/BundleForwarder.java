/*
 * Only stores its target; nothing here calls deliver, so when the bundle arrives depends on the
 * code that holds the forwarder.
 */
package unnamed;

import android.os.Bundle;

/** Hands a bundle on to its target (SequentialTask kind 4 does it later). */
public final class BundleForwarder {
    public final Target target;

    public BundleForwarder(Target target) {
        this.target = target;
    }

    /** Takes the forwarded bundle. */
    public interface Target {
        void deliver(Bundle bundle);
    }
}
