/*
 * A parcelable record written in a fixed order: offset, length, the flag as 1 or 0, then the
 * values count and, when that count is non-zero, the array itself. A reader has to take the fields
 * back in this same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved span of positions with optional per-slot values (ParcelCreator kind 18).
 */
public final class IntArrayHolder implements Parcelable {
    public static final Parcelable.Creator<IntArrayHolder> CREATOR = new ParcelCreator((byte) 18);
    public int offset;
    public int length;
    public boolean isActive;
    public int[] values;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.offset);
        parcel.writeInt(this.length);
        parcel.writeInt(this.isActive ? 1 : 0);
        // The count comes first; readIntArray then checks it against the array's own length.
        if (this.values == null || this.values.length <= 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(this.values.length);
            parcel.writeIntArray(this.values);
        }
    }
}
