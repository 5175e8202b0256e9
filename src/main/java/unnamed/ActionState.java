/*
 * A Parcelable that writes its selected flag as one byte, 1 for true and 0 for false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved selected state (ParcelCreator kind 1): the creator reads the flag after the constructor.
 */
public final class ActionState implements Parcelable {
    public static final Parcelable.Creator<ActionState> CREATOR = new ParcelCreator((byte) 1);
    /**
     * Starts out false when the object is constructed.
     */
    public boolean selected;

    public ActionState(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        // The contents hold no file descriptors, so this is 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }
}
