/*
 * A Parcelable that carries an ad unit id and a buffer size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// A preload request's configuration: its ad unit and how many ads to keep.
public final class PreloadConfig implements Parcelable {
    public final String adUnitId;
    public final int bufferSize;

    public PreloadConfig(String adUnitId, int bufferSize) {
        this.adUnitId = adUnitId;
        this.bufferSize = bufferSize;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes the id first and then the size; any reader must read them back in the same order.
        out.writeString(this.adUnitId);
        out.writeInt(this.bufferSize);
    }
}
