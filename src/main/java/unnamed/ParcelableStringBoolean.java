/*
 * A parcelable record of two strings, a flag and an int, written as numbered fields inside an
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringBoolean extends SafeParcelableBase {
   public static final Parcelable.Creator<ParcelableStringBoolean> CREATOR = new ParcelCreator((byte)3);
   public final String name;
   public final boolean enabled;
   public final int code;
   public final String label;

   public ParcelableStringBoolean(String name, int code, String label, boolean enabled) {
      this.name = name;
      this.enabled = enabled;
      this.code = code;
      this.label = label;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The start value returned here must be passed to finishObjectHeader after the last field.
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.name);
      // Fields 2 and 3 get an explicit header of size 4 before their raw int, and the flag is
      // written as 1 or 0.
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.enabled ? 1 : 0);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.code);
      ParcelWriter.writeString(parcel, 4, this.label);
      ParcelWriter.finishObjectHeader(parcel, start);
   }
}
