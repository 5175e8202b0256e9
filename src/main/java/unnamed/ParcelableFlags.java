/*
 * Parcelable holding a version, two flags and two ints. writeToParcel writes them as numbered
 * fields 1 to 5, each with a 4-byte header. The order is version, enabled, visible, count, index,
 * which differs from the constructor's parameter order. CREATOR is a ParcelCreator built with byte
 * 12.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends ParcelBase {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new ParcelCreator((byte) 12);
    public final int count;
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final int version;

    public ParcelableFlags(int version, int count, int index, boolean enabled, boolean visible) {
        this.version = version;
        this.enabled = enabled;
        this.visible = visible;
        this.count = count;
        this.index = index;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens an object header and keeps its start position, which finishObjectHeader needs at
        // the end.
        int start = ErrorLogger.beginObjectHeader(parcel, 20293);
        ErrorLogger.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ErrorLogger.writeHeader(parcel, 2, 4);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        ErrorLogger.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ErrorLogger.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        ErrorLogger.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.index);
        // Closes the header using the start position saved earlier.
        ErrorLogger.finishObjectHeader(parcel, start);
    }
}
