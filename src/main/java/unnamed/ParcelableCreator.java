/*
 * Rebuilds an object from a parcel in the tagged-field layout. It reads the outer header to learn
 * where the object ends, then reads one field header at a time and dispatches on its id until the
 * position reaches that end. newArray chooses its element type by the same kind, so a creator's
 * arrays match the objects it makes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Play services' generated SafeParcelable creators under one class; kind picks the type:
 * 5 ParcelableInfo, 15 SignInRequest. Each reads the fields its writeToParcel writes; unknown
 * fields are skipped and absent ones stay 0, false or null.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; both methods switch on it, so one creator always yields one type.
     */
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position that bounds both field loops below.
        int end = ParcelReader.readHeader(parcel);
        switch (this.kind) {
            case 5: {
                int code = 0;
                String label = null;
                String detail = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits, which is the field id. The full
                    // header still goes to the readers.
                    switch ((char) header) {
                        case 1:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            label = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            detail = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Called with the same end once the loop stops, after the last field.
                ParcelReader.finishHeader(parcel, end);
                // The constructor takes label, code, detail, which is not the order of the field
                // ids.
                return new ParcelableInfo(label, code, detail);
            }
            // Every kind other than 5 lands here, so any unexpected kind still yields a
            // SignInRequest.
            default: {
                String key = null;
                String value = null;
                boolean flagA = false;
                boolean flagB = false;
                ArrayList scopes = null;
                boolean flagC = false;
                boolean flagD = false;
                ArrayList extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Ids start at 2 here, so a field 1 goes to skipUnknownField.
                        case 2:
                            key = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            value = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            flagA = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flagB = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            scopes = ParcelReader.readList(parcel, header);
                            break;
                        case 7:
                            flagC = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            flagD = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            extras = ParcelReader.readList(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // Arguments follow field ids 2 through 9 in order.
                return new SignInRequest(key, value, flagA, flagB, scopes, flagC, flagD, extras);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Same split as createFromParcel: 5 gives ParcelableInfo arrays, and everything else gives
        // SignInRequest arrays.
        switch (this.kind) {
            case 5:
                return new ParcelableInfo[size];
            default:
                return new SignInRequest[size];
        }
    }
}
