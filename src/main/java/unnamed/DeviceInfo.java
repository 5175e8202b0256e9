/*
 * Parcelable type with no state: writeToParcel writes nothing and describeContents reports 0, so a
 * parcel round trip gives an empty instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A back-stack entry saved in a MultiValue's list (ParcelCreator kind 3).
 */
public final class DeviceInfo implements Parcelable {
    /**
     * The shared ParcelCreator, with kind 3, builds the instances read back from a parcel.
     */
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new ParcelCreator((byte) 3);

    // Nothing of its content is known beyond this creator, so it carries none.
    public DeviceInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
