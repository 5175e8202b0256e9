/*
 * Keeps one int together with a view's saved state and restores it from a Parcel, with CREATOR
 * rebuilding instances when the state is unparceled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Saved view state that holds a single int value.
 */
public final class IntSavedState extends LocationInfo {
  public static final Parcelable.Creator<IntSavedState> CREATOR = new ParcelCreator((byte) 16);

  /** The stored int value. */
  public final int value;

  public IntSavedState(final int value) {
    super(AbsSavedState.EMPTY_STATE);
    this.value = value;
  }

  public IntSavedState(final Parcel source) {
    super(source, 0);
    // Read only after the super constructor has taken its part of the parcel, matching
    // writeToParcel, which writes the superclass state first; both sides must keep the same order.
    this.value = source.readInt();
  }

  @Override
  public final void writeToParcel(final Parcel dest, final int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(this.value);
  }
}
