// Stand-in for Play services' AbstractSafeParcelable (com.google.android.gms:play-services-basement),
// which is not served: the base of the SDKs' parcelables, which carry no file descriptors.
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
