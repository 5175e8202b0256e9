package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Guava's MathPreconditions.checkRoundingUnnecessary, and the Play-services SafeParcelWriter calls
 * that ResponseInfo makes: each field is an int header (id in the low 16 bits, size in the high) and
 * its data; a null field is left out.
 */
public final class ParcelWriter {

    public static void requireExact(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    // A header whose size is written later: 0xFFFF in the size bits, then an int for the size.
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeStrongBinder(value);
            finishObjectHeader(parcel, start);
        }
    }
}
