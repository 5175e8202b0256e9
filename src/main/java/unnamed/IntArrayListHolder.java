/*
 * A parcelable written field by field in declaration order: offset and length, then each array's
 * size, followed by the array only when that size is positive. The three flags come next as 1 or
 * 0, and the list comes last. A reader has to follow the same order and skip an array whose size
 * is zero or negative.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A saved layout state with two int arrays, three flags and a list of IntArrayHolder items
 * (ParcelCreator kind 19).
 */
public final class IntArrayListHolder implements Parcelable {
    public static final Parcelable.Creator<IntArrayListHolder> CREATOR = new ParcelCreator((byte) 19);
    public int offset;
    public int length;
    public int primarySize;
    public int[] primaryValues;
    public int extraSize;
    public int[] extraValues;
    public boolean isInitialized;
    public boolean isRegistered;
    public boolean isAttached;
    public List items;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.offset);
        parcel.writeInt(this.length);
        parcel.writeInt(this.primarySize);
        // The size field decides whether the array is written, not the array's own length. If
        // primarySize is positive while primaryValues is null, writeIntArray writes -1 as the
        // array length.
        if (this.primarySize > 0) {
            parcel.writeIntArray(this.primaryValues);
        }
        parcel.writeInt(this.extraSize);
        if (this.extraSize > 0) {
            parcel.writeIntArray(this.extraValues);
        }
        parcel.writeInt(this.isInitialized ? 1 : 0);
        parcel.writeInt(this.isRegistered ? 1 : 0);
        parcel.writeInt(this.isAttached ? 1 : 0);
        // writeList writes each element with writeValue, so every element must be of a type Parcel
        // can write.
        parcel.writeList(this.items);
    }
}
