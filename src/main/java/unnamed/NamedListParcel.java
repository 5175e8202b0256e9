/*
 * Writes a name and a list of texts as numbered SafeParcel fields inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A list of texts (id 1) and a name (id 2) in the SafeParcel layout (ParcelCreator's last kind).
 */
public final class NamedListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedListParcel> CREATOR = new ParcelCreator((byte) 29);
    public final String name;
    public final ArrayList values;

    public NamedListParcel(String name, ArrayList values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the object header and keeps its start, so finishObjectHeader can go back and fill
        // in the total length.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids, not write order, tell readers which value is which: the list is id 1 and the
        // name id 2.
        ParcelWriter.writeList(parcel, this.values, 1);
        ParcelWriter.writeString(parcel, 2, this.name);
        // Must come after the last field, or the header's length misses it.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
