package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultInfo extends SavedStateBase {
    public static final Parcelable.Creator<ResultInfo> CREATOR = new ParcelCreator((byte) 17);
    public int first;
    public int second;
    public int third;

    public ResultInfo() {
    }

    public ResultInfo(Parcel source) {
        super(source, 0);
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
