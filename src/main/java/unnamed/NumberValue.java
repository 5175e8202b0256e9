/*
 * A Parcelable holding one int; writeToParcel writes only that int, so the reading side must read
 * exactly one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved int (ParcelCreator kind 13): the creator reads the value after the constructor.
 */
public final class NumberValue implements Parcelable {
    public static final Parcelable.Creator<NumberValue> CREATOR = new ParcelCreator((byte) 13);
    public int value;

    public NumberValue(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.value);
    }
}
