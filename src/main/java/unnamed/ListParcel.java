/*
 * Parcelable holding a version number and a list, written as a framed object with the version as
 * field 1 and the typed list as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListParcel> CREATOR = new ParcelCreator((byte) 23);
    public List items;
    public final int version;

    public ListParcel(int i, List list) {
        this.version = i;
        this.items = list;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeTypedList(parcel, this.items, 2);
        // Closes the frame opened above, using the start position it returned.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
