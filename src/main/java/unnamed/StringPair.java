/*
 * Parcelable pair of strings whose CREATOR is an IndexedCreator tagged 18.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends ParcelBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new IndexedCreator((byte) 18);
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written as numbered entries 1 and 2 between beginHeader and endHeader, and
        // endHeader takes the start position returned by beginHeader to close the block.
        int headerStart = ErrorLogger.beginHeader(parcel, 20293);
        ErrorLogger.writeString(parcel, 1, this.first);
        ErrorLogger.writeString(parcel, 2, this.second);
        ErrorLogger.endHeader(parcel, headerStart);
    }
}
