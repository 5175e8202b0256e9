/*
 * Writes a nullable Integer into a Bundle under a key picked by kind: kind 0 stores it unchanged
 * under "aos", any other kind under "dspct"; a null value writes nothing.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleIntWriter implements BundleWriter {

    public final byte kind;
    public final Integer value;

    public BundleIntWriter(Integer value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void write(Object bundle) {
        switch (kind) {
        case 0:
            BaseBundle bundle1 = (Bundle) bundle;
            if (value != null)
                bundle1.putInt("aos", value);
            break;
        default:
            bundle1 = (Bundle) bundle;
            if (value != null)
                bundle1.putInt("dspct", Math.min(value, 20));
            break;
        }
    }
}
