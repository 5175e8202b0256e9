/*
 * Client-side binder proxy for an ad lifecycle interface. Each call builds a request parcel and
 * sends it one-way under a fixed transaction code: 2 for destroy, and 4 for setting the callback.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLifecycleProxy extends FlagRetriever implements AdLifecycle {
    public AdLifecycleProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override
    public final void destroy() {
        transactNoReply(obtainRequest(), 2);
    }

    @Override
    public final void setCallback(AdCallback adCallback) {
        Parcel request = obtainRequest();
        ParcelUtils.writeInterface(request, adCallback);
        transactNoReply(request, 4);
    }
}
