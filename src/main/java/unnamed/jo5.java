/*
 * Holds four lists and writes them to a Parcel as fields 1 to 4 inside a header opened by mc3.J
 * and closed by mc3.O. The second list goes through mc3.C, the others through mc3.A.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class jo5 extends v2 {
    public static final Parcelable.Creator<jo5> CREATOR = new sj5((byte) 9);
    public final List a;
    public final List b;
    public final List c;
    public final List d;

    public jo5(List firstItems, List secondItems, List thirdItems, List fourthItems) {
        this.a = firstItems;
        this.b = secondItems;
        this.c = thirdItems;
        this.d = fourthItems;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start value returned here must be handed to mc3.O after the last field.
        int headerStart = mc3.J(parcel, 20293);
        mc3.A(parcel, this.a, 1);
        mc3.C(parcel, this.b, 2);
        mc3.A(parcel, this.c, 3);
        mc3.A(parcel, this.d, 4);
        mc3.O(parcel, headerStart);
    }
}
