/*
 * Wraps a list so it can be written into a Parcel: writeToParcel writes the items as a typed list
 * under field id 1 inside an object header, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableList extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableList> CREATOR = new ParcelableListCreator((byte)1);
   public final ArrayList items;

   public ParcelableList(ArrayList items) {
      this.items = items;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeTypedList(parcel, this.items, 1);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
