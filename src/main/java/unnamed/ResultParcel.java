/*
 * Parcelable result record holding two ints, two strings and a flags int. writeToParcel writes
 * them as numbered fields inside a header that it opens first and closes last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends ParcelBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator2((byte) 7);
    public final String detail;
    public final int flags;
    public final String message;
    public final int requestCode;
    public final int statusCode;

    public ResultParcel(int statusCode, int requestCode, int flags, String message, String detail) {
        this.statusCode = statusCode;
        this.requestCode = requestCode;
        this.message = message;
        this.detail = detail;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader needs the position that beginHeader returns to close the record, so every
        // field write has to fall between these two calls.
        int beginHeader = ErrorLogger.beginHeader(parcel, 20293);
        int i2 = this.statusCode;
        // Each int field gets a header carrying its field number before the value itself is
        // written.
        ErrorLogger.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = this.requestCode;
        ErrorLogger.writeHeader(parcel, 2, 4);
        parcel.writeInt(i3);
        ErrorLogger.writeString(parcel, 3, this.message);
        ErrorLogger.writeString(parcel, 4, this.detail);
        // Field numbers follow statusCode, requestCode, message, detail, flags, which is not the
        // constructor's order, since the constructor takes flags third.
        int i4 = this.flags;
        ErrorLogger.writeHeader(parcel, 5, 4);
        parcel.writeInt(i4);
        ErrorLogger.finishHeader(parcel, beginHeader);
    }
}
