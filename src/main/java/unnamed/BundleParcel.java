/*
 * Writes the three fields into one SafeParcel object. finishObjectHeader gets the start position
 * that beginObjectHeader returned, so those two calls must stay paired around the field writes.
 * Reading back goes through the shared ParcelCreator of kind 22, so its reader must agree with the
 * ids written here.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sign-in options extension in the SafeParcel layout: two ints (ids 1, 2) and a bundle (id 3)
 * (ParcelCreator kind 22).
 */
public final class BundleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator((byte) 22);
    public final int firstValue;
    public final int secondValue;
    public final Bundle bundle;

    public BundleParcel(int firstValue, int secondValue, Bundle bundle) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int gets a header with its id (1, then 2) before the raw value is written;
        // renumbering them changes the layout the reader expects.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstValue);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondValue);
        // The bundle goes out under id 3 through ParcelWriter's own bundle form, not a header plus
        // raw write.
        ParcelWriter.writeBundle(parcel, 3, this.bundle);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
