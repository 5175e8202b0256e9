/*
 * Round-trips through a Parcel as an object header alone, carrying no data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a ListParcel, in the SafeParcel layout. Its fields are not known, so it writes an
 * empty object and reading skips whatever fields the object holds.
 */
public final class ListItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListItem> CREATOR = new Parcelable.Creator<ListItem>() {
        @Override
        public ListItem createFromParcel(Parcel parcel) {
            // readHeader's result becomes the data position, so any fields the object holds are
            // passed over and the next read starts after it.
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new ListItem();
        }

        @Override
        public ListItem[] newArray(int size) {
            return new ListItem[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginObjectHeader must go to finishObjectHeader, which closes the object
        // with nothing written in between.
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
