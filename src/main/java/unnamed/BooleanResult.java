package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanResult extends ParcelBase {
    
    public static final Parcelable.Creator<BooleanResult> CREATOR = new ParcelCreator3((byte) 22);
    public final boolean value;
    
    /**
     * @param value The boolean value held by this result
     */
    public BooleanResult(boolean value) {
        this.value = value;
    }
    
    /**
     * Writes this BooleanResult to a Parcel.
     * @param dest The Parcel to write to
     * @param flags Flags for writing
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ErrorLogger.beginObjectHeader(dest, 20293);
        // The boolean is written under field id 1 as a 4-byte int, 1 for true and 0 for false.
        ErrorLogger.writeHeader(dest, 1, 4);
        dest.writeInt(value ? 1 : 0);
        ErrorLogger.finishObjectHeader(dest, headerPosition);
    }
    
}
