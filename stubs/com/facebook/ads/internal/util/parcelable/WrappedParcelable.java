// Stand-in for Audience Network's WrappedParcelable (com.facebook.android:audience-network-sdk), which is not
// served: it only carries the parcel's bytes.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Audience Network's WrappedParcelable (a parcelable carried as its bytes): the ad
 * SDK is not served. It keeps the bytes it was read with.
 */
public final class WrappedParcelable implements Parcelable {
    private final byte[] bytes;

    public WrappedParcelable(Parcel parcel) {
        this.bytes = parcel.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.bytes);
    }
}
