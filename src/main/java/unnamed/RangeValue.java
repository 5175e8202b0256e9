/*
 * The parcel holds three ints, written in the order start, end, flag, and a reader must take them
 * back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved range (ParcelCreator kind 9); the flag travels as int 1 or 0.
 */
public final class RangeValue implements Parcelable {
    /**
     * Reading back is left to the shared ParcelCreator built with kind 9. It has to read the
     * fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<RangeValue> CREATOR = new ParcelCreator((byte) 9);
    public int start;
    public int end;
    public boolean isInclusive;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.start);
        parcel.writeInt(this.end);
        parcel.writeInt(this.isInclusive ? 1 : 0);
    }
}
