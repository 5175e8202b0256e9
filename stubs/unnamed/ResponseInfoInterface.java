// Stand-in for Google Mobile Ads' IResponseInfo binder interface (com.google.android.gms:play-services-ads),
// which is not served.
package unnamed;

import android.os.IInterface;

public interface ResponseInfoInterface extends IInterface {
}
