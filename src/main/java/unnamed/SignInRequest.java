/*
 * Parcelable sign-in request with two strings, four flags and two lists, written in SafeParcelable
 * form: an object header, then fields 2 to 9 each tagged with its id, then a closing call given
 * the header's start.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SignInRequest extends AbstractSafeParcelable {
    /**
     * Reading is left to a shared ParcelableCreator chosen by kind 15.
     */
    public static final Parcelable.Creator<SignInRequest> CREATOR = new ParcelableCreator((byte) 15);
    public final boolean flagA, flagB, flagC, flagD;
    public final String key, value;
    public final List scopes, extras;

    public SignInRequest(String key, String value, boolean flagA, boolean flagB, List scopes, boolean flagC, boolean flagD, List extras) {
        this.key = key;
        this.value = value;
        this.flagA = flagA;
        this.flagB = flagB;
        this.scopes = scopes;
        this.flagC = flagC;
        this.flagD = flagD;
        // A null extras list becomes an empty ArrayList, so extras is never null, while scopes is
        // stored as given.
        this.extras = extras == null ? new ArrayList() : extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // headerStart is kept so finishObjectHeader can write the object's total length once every
        // field is written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.key);
        ParcelWriter.writeString(parcel, 3, this.value);
        // Each boolean is written as a header with its field id and size 4, then the int 1 or 0.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flagA ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flagB ? 1 : 0);
        // Field ids must match the ones the creator reads back; reusing or renumbering an id would
        // misplace that value on read.
        ParcelWriter.writeList(parcel, this.scopes, 6);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.flagC ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.flagD ? 1 : 0);
        ParcelWriter.writeList(parcel, this.extras, 9);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
