/*
 * Saved view state that carries three ints after the superclass state. writeToParcel and the
 * Parcel constructor must keep the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class ResultInfo extends AbsSavedState {
    public static final Parcelable.Creator<ResultInfo> CREATOR = new ParcelCreator((byte) 17);
    public int first;
    public int second;
    public int third;

    public ResultInfo() {
        // Starts from the empty superstate, so only the three ints carry data.
        super(AbsSavedState.EMPTY_STATE);
    }

    public ResultInfo(Parcel source) {
        super(source, null);
        // Reads follow the write order in writeToParcel: superclass state first, then first,
        // second and third.
        this.first = source.readInt();
        this.second = source.readInt();
        this.third = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.first);
        dest.writeInt(this.second);
        dest.writeInt(this.third);
    }
}
