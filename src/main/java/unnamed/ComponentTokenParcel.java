/*
 * Serializes a record of an id, a tag, flags, a ComponentName and a label into a Parcel as
 * numbered fields, with the shared CREATOR used for reading. writeToParcel opens an object with
 * ErrorLogger.beginObject, writes fields 1 to 5 in order and closes the object with the returned
 * start marker. The field numbers and types must stay in step with whatever the CREATOR reads.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

public final class ComponentTokenParcel extends ParcelBase {
    public static final Parcelable.Creator<ComponentTokenParcel> CREATOR = new CreatorSwitch((byte) 10);
    public final long id;
    public final String tag;
    public final int flags;
    public final ComponentName component;
    public final String label;

    public ComponentTokenParcel(long id, String tag, int flags, ComponentName component, String label) {
        this.id = id;
        this.tag = tag;
        this.flags = flags;
        this.component = component;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ErrorLogger.beginObject(parcel, 20293);

        // Fixed-size values get an explicit header with their field number and byte size (8 for
        // the long, 4 for the int) before the raw value; the string and parcelable helpers take
        // only the field number.
        ErrorLogger.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.id);

        ErrorLogger.writeString(parcel, 2, this.tag);

        ErrorLogger.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);

        ErrorLogger.writeParcelable(parcel, 4, this.component, flags);

        ErrorLogger.writeString(parcel, 5, this.label);

        // Every field must be written between beginObject and this call, which receives the start
        // marker it returned.
        ErrorLogger.endObject(parcel, start);
    }
}
