/*
 * Parcelable pair of a name and a bundle, written inside a header block whose fields are numbered.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundleParcel extends ParcelBase {
    public static final Parcelable.Creator<StringBundleParcel> CREATOR = new ParcelCreator((byte) 4);
    public final Bundle extras;
    public final String name;

    public StringBundleParcel(Bundle bundle, String str) {
        this.name = str;
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The name is field 1 and the bundle is field 2; the header start returned here must be
        // passed to finishHeader to close the block.
        int headerStart = ErrorLogger.beginHeader(parcel, 20293);
        ErrorLogger.writeString(parcel, 1, this.name);
        ErrorLogger.writeBundle(parcel, 2, this.extras);
        ErrorLogger.finishHeader(parcel, headerStart);
    }
}
