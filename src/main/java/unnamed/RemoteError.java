/*
 * CREATOR reads the message and then the code, the order writeToParcel writes them. Changing one
 * order without the other would misread the fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An error sent back over binder: its message and code.
 */
public final class RemoteError implements Parcelable {
    public static final Parcelable.Creator<RemoteError> CREATOR = new Parcelable.Creator<RemoteError>() {
        @Override
        public RemoteError createFromParcel(Parcel source) {
            // readString returns null when null was written, so message can be null after a round
            // trip.
            return new RemoteError(source.readString(), source.readInt());
        }

        @Override
        public RemoteError[] newArray(int size) {
            // Only allocates an array of nulls, as the Parcelable contract expects.
            return new RemoteError[size];
        }
    };

    public final String message;
    public final int code;

    public RemoteError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(code);
    }
}
