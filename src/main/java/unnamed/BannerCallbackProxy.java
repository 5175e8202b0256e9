/*
 * Sends banner-callback events across a binder to a remote callback: each method takes a parcel
 * from BinderProxyBase, writes its single argument, and hands it to transactAndRecycle with its
 * own transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BannerCallbackProxy extends BinderProxyBase implements BannerCallback {
    public BannerCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", (byte) 6);
    }

    @Override
    public final void sendAdError(AdErrorParcel adErrorParcel) {
        Parcel obtainParcel = obtainParcel();
        // The error is written as a binder interface, while the banner response below is written
        // as a parcelable.
        ParcelUtils.writeStrongInterface(obtainParcel, adErrorParcel);
        transactAndRecycle(obtainParcel, 1);
    }

    @Override
    public final void sendBannerAd(ResponseInfo responseInfo) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, responseInfo);
        transactAndRecycle(obtainParcel, 3);
    }
}
