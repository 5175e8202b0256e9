/*
 * A Parcelable that carries one string, written to a Parcel as field 1 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenParcel extends ParcelBase {

    public static final Parcelable.Creator<TokenParcel> CREATOR = new ParcelCreator((byte) 10);
    public final String value;

    public TokenParcel(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after every field is
        // written.
        int headerPosition = ErrorLogger.beginObjectHeader(parcel, 20293);
        int fieldId = 1;
        String string = this.value;
        ErrorLogger.writeString(parcel, fieldId, string);
        ErrorLogger.finishObjectHeader(parcel, headerPosition);
    }
}
