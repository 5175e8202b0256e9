/*
 * Saves fragment-manager state to a Parcel in the exact field order that ParcelCreator kind 6
 * reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Saved fragment-manager state (ParcelCreator kind 6), written in the order the creator reads it.
 */
public final class MultiValue implements Parcelable {
    public static final Parcelable.Creator<MultiValue> CREATOR = new ParcelCreator((byte) 6);
    public ArrayList<String> firstList;
    public ArrayList<String> secondList;
    public ProcessInfo[] processInfos;
    public int index;
    public String name;
    public ArrayList<String> keys;
    public ArrayList<DeviceInfo> deviceInfos;
    public ArrayList<NameValue> nameValues;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes is the wire format; reordering or inserting a field breaks
        // restore unless the creator changes the same way.
        parcel.writeStringList(this.firstList);
        parcel.writeStringList(this.secondList);
        // Each element is written through its own writeToParcel with the flags passed on.
        parcel.writeTypedArray(this.processInfos, flags);
        parcel.writeInt(this.index);
        parcel.writeString(this.name);
        parcel.writeStringList(this.keys);
        // Typed lists are written with their length, then each element's own form.
        parcel.writeTypedList(this.deviceInfos);
        parcel.writeTypedList(this.nameValues);
    }
}
