/*
 * A Parcelable that carries no data: it reads nothing from a parcel and writes nothing to one, and
 * its CREATOR is ParcelCreator kind 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved record read by ParcelCreator kind 7.
 */
public final class TypedRecord implements Parcelable {
    public static final Parcelable.Creator<TypedRecord> CREATOR = new ParcelCreator((byte) 7);

    // Nothing of its content is known beyond this creator, so it carries none.
    public TypedRecord(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
