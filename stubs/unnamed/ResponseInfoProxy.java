// Stand-in for Google Mobile Ads' IResponseInfo proxy (com.google.android.gms:play-services-ads), which is
// not served: it only holds the remote binder; no call is made through it.
package unnamed;

import android.os.IBinder;

public final class ResponseInfoProxy implements ResponseInfoInterface {
    public final IBinder remote;

    public ResponseInfoProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
