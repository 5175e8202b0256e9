/*
 * Saves a launched request's owner name and request code in the order ParcelCreator kind 5 reads
 * them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A launched request saved with the fragment state: who launched it and its request code
 * (ParcelCreator kind 5).
 */
public final class NameValue implements Parcelable {
    public static final Parcelable.Creator<NameValue> CREATOR = new ParcelCreator((byte) 5);
    public String name;
    public int value;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Name first, then the int; the creator must read them in this order.
        parcel.writeString(this.name);
        parcel.writeInt(this.value);
    }
}
