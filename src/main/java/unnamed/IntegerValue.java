/*
 * Writes the boxed value with writeValue, which also records null. The constructor reads nothing
 * from the parcel, so value stays null until something else sets it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved optional int (ParcelCreator kind 11): the creator reads the value after the constructor.
 */
public final class IntegerValue implements Parcelable {
    public static final Parcelable.Creator<IntegerValue> CREATOR = new ParcelCreator((byte) 11);
    public Integer value;

    public IntegerValue(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.value);
    }
}
