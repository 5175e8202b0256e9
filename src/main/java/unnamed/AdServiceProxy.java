/*
 * Binder proxy that adds nothing to its FlagRetriever base.
 */
package unnamed;

import android.os.IBinder;

public final class AdServiceProxy extends FlagRetriever {
    public AdServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
