/*
 * Parcelable with no fields: the constructor reads nothing from the parcel and writeToParcel
 * writes nothing, so a round trip yields an empty object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved record read by ParcelCreator kind 12.
 */
public final class ImageInfo implements Parcelable {
    public static final Parcelable.Creator<ImageInfo> CREATOR = new ParcelCreator((byte) 12);

    // Nothing of its content is known beyond this creator, so it carries none.
    public ImageInfo(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
