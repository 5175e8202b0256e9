/*
 * Writes the timestamp fixed at construction into a Bundle as a long under "cldut"; the argument
 * is cast, so a non-Bundle throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class BundleLongWriter implements BundleWriter {
    public final long timestamp;

    public BundleLongWriter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToBundle(Object obj) {
        ((Bundle) obj).putLong("cldut", this.timestamp);
    }
}
