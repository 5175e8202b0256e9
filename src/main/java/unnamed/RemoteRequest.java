/*
 * The parcel carries a single string, the key, written with writeString, so a null key travels as
 * null. No file descriptors are involved.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// A request to the ads cache service: the cache key it asks for.
public final class RemoteRequest implements Parcelable {
    public final String key;

    public RemoteRequest(String key) {
        this.key = key;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.key);
    }
}
