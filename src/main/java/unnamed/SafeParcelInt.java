/*
 * Parcelable holding one int, written as a framed object with a single field numbered 2; CREATOR
 * rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelInt extends ParcelBase {
    public static final Parcelable.Creator<SafeParcelInt> CREATOR = new SafeParcelCreator((byte) 24);
    public final int intValue;

    public SafeParcelInt(int i) {
        this.intValue = i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is needed by finishObjectHeader to close the object once its
        // field is written.
        int start = ErrorLogger.beginObjectHeader(parcel, 20293);
        // Field 2's header goes right before the int written next.
        ErrorLogger.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.intValue);
        ErrorLogger.finishObjectHeader(parcel, start);
    }
}
