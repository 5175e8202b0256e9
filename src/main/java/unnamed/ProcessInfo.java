/*
 * A Parcelable with no fields: writeToParcel writes nothing and the constructor reads nothing, so
 * the two stay in step and a round trip yields an empty record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A back-stack record saved in a MultiValue (ParcelCreator kind 2).
 */
public final class ProcessInfo implements Parcelable {
    public static final Parcelable.Creator<ProcessInfo> CREATOR = new ParcelCreator((byte) 2);

    // Nothing of its content is known beyond this creator, so it carries none.
    public ProcessInfo(Parcel parcel) {
    }

    /**
     * Zero: it holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
