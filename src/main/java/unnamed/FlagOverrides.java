/*
 * Parcelable list of FlagOverride items that compares by content. toString formats it as
 * FlagOverrides(a, b), and writeToParcel writes the list as field 2 inside a parcel header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FlagOverrides extends ParcelBase {
    public static final Parcelable.Creator<FlagOverrides> CREATOR = new ParcelCreator2((byte) 21);
    /**
     * The caller's list is stored as given. equals compares it element by element through
     * ArrayList.equals.
     */
    public final ArrayList items;

    public FlagOverrides(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return ((obj instanceof FlagOverrides) && this.items.equals(((FlagOverrides) obj).items));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlagOverrides(");
        boolean first = true;
        // Each item appends its own text, and the separator goes before every item except the
        // first; two items give FlagOverrides(x, y).
        for (Object item : this.items) {
            FlagOverride flagOverride = (FlagOverride) item;
            if (!first) {
                sb.append(", ");
            }
            flagOverride.appendTo(sb);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is opened before the list is written and closed after it, using the position
        // that beginHeader returned.
        int header = ErrorLogger.beginHeader(parcel, 20293);
        ErrorLogger.writeList(parcel, this.items, 2);
        ErrorLogger.finishHeader(parcel, header);
    }
}
