/*
 * Saved view state that carries only its parent state and adds no fields. Its CREATOR is a
 * ParcelCreator built with kind 15.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class LocationInfo extends AbsSavedState {
    public LocationInfo(Parcelable superState) {
        super(superState);
    }

    public LocationInfo(Parcel in) {
        super(in);
    }

    public LocationInfo(Parcel in, int flags) {
        super(in);
    }

    public LocationInfo() {
        super(EMPTY_STATE);
    }

    public static final Parcelable.Creator<LocationInfo> CREATOR = new ParcelCreator((byte) 15);
}
