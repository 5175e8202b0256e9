/*
 * Wraps a Bundle as a parcelable object. writeToParcel writes the bundle as field 1 inside an
 * object header, and CREATOR reads it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends AbstractSafeParcelable {
   public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelCreator((byte)15);
   public final Bundle bundle;

   public BundleParcelable(Bundle bundle) {
      this.bundle = bundle;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = ErrorLogger.beginObjectHeader(parcel, 20293);
      ErrorLogger.writeBundle(parcel, 1, this.bundle);
      // This call must come after every field is written, because it needs the start position that
      // beginObjectHeader returned.
      ErrorLogger.finishObjectHeader(parcel, headerStart);
   }
}
