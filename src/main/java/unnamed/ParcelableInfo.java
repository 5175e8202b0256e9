/*
 * Parcelable that carries a code, a label and a detail. writeToParcel writes them as fields 1 to 3
 * inside one object header. CREATOR is a ParcelableCreator built with selector 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableCreator((byte) 5);
    public final int code;
    public final String label;
    public final String detail;

    public ParcelableInfo(String str, int code, String detail) {
        this.code = code;
        this.label = str;
        this.detail = detail;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 gets an explicit header with size 4, and the raw int follows; the two strings
        // use writeString, which takes their field numbers.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeString(parcel, 3, this.detail);
        // Closes the header using the start position returned by beginObjectHeader.
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
