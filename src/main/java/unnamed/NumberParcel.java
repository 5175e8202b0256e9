/*
 * Writes five values in the id-tagged parcel layout; reading is left to ParcelCreator kind 26,
 * which must follow the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * In the SafeParcel layout: an int (id 1), a text (id 2), a long (id 3), an int (id 4) and a flag
 * (id 5) (ParcelCreator kind 26).
 */
public final class NumberParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NumberParcel> CREATOR = new ParcelCreator((byte) 26);
    public final int firstInt;
    public final int secondInt;
    public final long longValue;
    public final String text;
    public final boolean flag;

    /**
     * Arguments come in a different order from the field ids: text is id 2 and secondInt is id 4.
     */
    public NumberParcel(int firstInt, int secondInt, long longValue, String text, boolean flag) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.longValue = longValue;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start goes back to finishObjectHeader; every field write must sit between
        // the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstInt);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.longValue);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.secondInt);
        ParcelWriter.writeHeader(parcel, 5, 4);
        // The flag goes out as a 4-byte int, 1 for true and 0 for false; flags is not read.
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
