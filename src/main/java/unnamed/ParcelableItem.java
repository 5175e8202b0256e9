/*
 * Parcelable value of two ints and a label, written as a headered record of numbered fields
 * through ErrorLogger helpers. CREATOR is the Parcelable factory the platform uses to rebuild
 * instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator((byte) 28);
    public final int firstValue;
    public final int secondValue;
    public final String label;

    public ParcelableItem(String label, int i, int i2) {
        this.firstValue = i;
        this.secondValue = i2;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields 1 and 2 each get a header with size 4 before their int, field 3 goes through
        // writeString, and finishHeader closes the record begun at start.
        int start = ErrorLogger.beginHeader(out, 20293);
        ErrorLogger.writeFieldHeader(out, 1, 4);
        out.writeInt(this.firstValue);
        ErrorLogger.writeFieldHeader(out, 2, 4);
        out.writeInt(this.secondValue);
        ErrorLogger.writeString(out, 3, this.label);
        ErrorLogger.finishHeader(out, start);
    }
}
