/*
 * A Parcelable that carries no fields: the Parcel constructor reads nothing and writeToParcel
 * writes nothing, so a round trip keeps no data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved record read by ParcelCreator kind 10.
 */
public final class SignalInfo implements Parcelable {
    public static final Parcelable.Creator<SignalInfo> CREATOR = new ParcelCreator((byte) 10);

    // Nothing of its content is known beyond this creator, so it carries none.
    public SignalInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors travel with this object in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
