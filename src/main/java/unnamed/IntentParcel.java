/*
 * Encodes three fields in the SafeParcel layout. A header block is opened, each field gets an id
 * and a size header, and the block is then closed so that its total length can be filled in.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two ints (ids 1, 2) and an intent (id 3) in the SafeParcel layout (ParcelCreator kind 24).
 */
public final class IntentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new ParcelCreator((byte) 24);
    public final int firstValue;
    public final int secondValue;
    public final Intent intent;

    public IntentParcel(int firstValue, int secondValue, Intent intent) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is the position that finishObjectHeader needs in order to write the block's length
        // once all fields are in.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field id 1 with a size of 4 bytes, which is the int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstValue);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondValue);
        // The intent is written as field 3 through ParcelWriter, which takes the same flags this
        // method received.
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
