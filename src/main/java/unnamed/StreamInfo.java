/*
 * Parcelable LocationInfo subclass that adds one string: the parcel constructor reads it after the
 * superclass fields and writeToParcel writes it after them, keeping both in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreamInfo
  extends LocationInfo
{
  public static final Parcelable.Creator<StreamInfo> CREATOR = new ParcelCreator((byte)4);
  public String value;
  
  public StreamInfo(Parcel paramParcel)
  {
    super(paramParcel, 0);
    value = paramParcel.readString();
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    super.writeToParcel(dest, flags);
    dest.writeString(value);
  }

  public StreamInfo() {}
}
