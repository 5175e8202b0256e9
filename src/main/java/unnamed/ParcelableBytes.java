/*
 * Parcelable value made of an int code, an optional byte array and an int flags value, written as
 * three numbered fields inside an object header and read back through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableBytes extends ParcelBase {
  public static final Parcelable.Creator<ParcelableBytes> CREATOR =
      new ParcelCreator2((byte) 8);

  public final int code;
  public final byte[] payload;
  public final int flags;

  public ParcelableBytes() {
    // The no-argument form gives a null payload with code and flags both 1.
    this((byte[]) null, 1, 1);
  }

  public ParcelableBytes(byte[] payload, int code, int flags) {
    this.code = code;

    byte[] copy = null;
    if (payload != null) {
      // The array is copied, so later changes to the caller's array do not reach this object; null
      // stays null.
      copy = Arrays.copyOf(payload, payload.length);
    }
    this.payload = copy;

    this.flags = flags;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned start position is needed by finishObjectHeader to close the header after all
    // fields are written.
    int start = ErrorLogger.beginObjectHeader(dest, 20293);
    // Fields are numbered 1 to 3; each int write follows a header whose 4 matches the byte width
    // of an int.
    ErrorLogger.writeHeader(dest, 1, 4);
    dest.writeInt(this.code);
    ErrorLogger.writeByteArray(dest, 2, this.payload);
    ErrorLogger.writeHeader(dest, 3, 4);
    dest.writeInt(this.flags);

    ErrorLogger.finishObjectHeader(dest, start);
  }
}
