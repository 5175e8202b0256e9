/*
 * Parcelable pair of a name and a count, written as two numbered fields inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCount extends ParcelBase {
    public static final Parcelable.Creator<NamedCount> CREATOR = new ParcelCreator((byte) 26);
    public final String name;
    public final int count;
    public NamedCount(String str, int i) {
        // A null name is stored as the empty string, so name is never null.
        if (str == null) {
            str = "";
        }
        this.name = str;
        this.count = i;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // finishObject must receive the value beginObject returned. Field 2 gets an explicit
        // header of size 4, followed by the raw int.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObject(parcel, header);
    }
}
