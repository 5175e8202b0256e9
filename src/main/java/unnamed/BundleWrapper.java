/*
 * An immutable pair of the answered bundle and its kind tag, with the bundle held by reference.
 */
package unnamed;

import android.os.Bundle;

// A bundle answered by a Play services call; the kind tells which answer.
public final class BundleWrapper {
    public final Bundle bundle;
    public final byte kind;

    public BundleWrapper(Bundle bundle, byte kind) {
        this.bundle = bundle;
        this.kind = kind;
    }
}
