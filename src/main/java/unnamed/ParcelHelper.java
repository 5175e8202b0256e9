/*
 * Writes and reads a nullable Parcelable as an int flag followed by the value. readParcelable must
 * be given the creator that matches the written type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Helpers for writing parcels; callers read marker only so that the class is loaded first. */
public final class ParcelHelper {
    public static int marker;

    // A 0 for null, else a 1 followed by the parcelable value.
    public static void writeParcelable(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        ((Parcelable) value).writeToParcel(parcel, 0);
    }

    // The reverse of writeParcelable: null after a 0, else the value the creator reads.
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
