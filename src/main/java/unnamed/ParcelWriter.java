/*
 * Serialises fields into a Parcel under small int headers. The object-valued writers reserve a
 * size slot, write their data, and then patch the real length in. beginObjectHeader and
 * finishObjectHeader must be called as a pair on the same parcel, because the patch is placed
 * relative to the start that begin returns. requireExact stands apart from the rest.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Guava's MathPreconditions.checkRoundingUnnecessary, and the Play-services SafeParcelWriter calls
 * that ResponseInfo and the ParcelCreator kinds make: each field is an int header (id in the low 16 bits, size in the high) and
 * its data; a null field is left out.
 */
public final class ParcelWriter {

    /**
     * Throws ArithmeticException when the condition is false and does nothing otherwise.
     */
    public static void requireExact(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    // A header whose size is written later: 0xFFFF in the size bits, then an int for the size.
    public static int beginObjectHeader(Parcel parcel, int id) {
        // The all-ones size bits mark that the real size follows in the next int. The 0 written
        // after it is the placeholder that finishObjectHeader overwrites.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        // The returned position is where the field data starts, just past the placeholder.
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back four bytes from the data start to the placeholder and writes the data length
        // there. It then returns to the end so later writes append. For example, with start 8 and
        // end 20, the value 12 lands at position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // The size must fit in 16 bits and the id in the low 16, or their bits would mix or shift
        // out of the int.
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
            // The caller's flags are passed straight on to the value's own writer.
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            // The binder is written inside a sized field, so a reader can skip it like any other
            // field.
            parcel.writeStrongBinder(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeBundle(value);
            finishObjectHeader(parcel, start);
        }
    }

    // A list of strings.
    public static void writeList(Parcel parcel, List list, int id) {
        if (list != null) {
            int start = beginObjectHeader(parcel, id);
            // The raw List goes to writeStringList, so its elements are expected to be strings.
            parcel.writeStringList(list);
            finishObjectHeader(parcel, start);
        }
    }

    // Each element goes as its byte length (0 for null) and its fields, which
    // Parcel.createTypedArrayList reads as a nonzero marker and the element.
    public static void writeTypedList(Parcel parcel, List list, int id) {
        if (list != null) {
            int start = beginObjectHeader(parcel, id);
            // The element count comes first, ahead of the per-element entries.
            parcel.writeInt(list.size());
            for (Object item : list) {
                if (item == null) {
                    parcel.writeInt(0);
                } else {
                    // Writes 1 as a placeholder and then the element. It then goes back and
                    // overwrites the placeholder with the element's byte length. An element that
                    // writes no bytes therefore gets 0, the same value that null gets.
                    int lengthAt = parcel.dataPosition();
                    parcel.writeInt(1);
                    int itemStart = parcel.dataPosition();
                    ((Parcelable) item).writeToParcel(parcel, 0);
                    int itemEnd = parcel.dataPosition();
                    parcel.setDataPosition(lengthAt);
                    parcel.writeInt(itemEnd - itemStart);
                    parcel.setDataPosition(itemEnd);
                }
            }
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // The binder is written bare, with no field header, so it must be read at exactly this
        // place. A null interface writes a null binder instead of being left out.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    // The scope a settings store runs its work in: the coroutine context it is given.
    public static CoroutineContextHolder a(CoroutineContextHolder context) {
        // Returns its argument unchanged.
        return context;
    }
}
