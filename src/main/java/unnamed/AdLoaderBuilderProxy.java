/*
 * Forwards ad-loader builder calls to a remote object over an Android Binder. Each method obtains
 * a Parcel from the base class, writes its arguments in a fixed order and sends them under its own
 * transaction code, so the codes and the write order must match what the remote side reads. Only
 * createRewardedAdLoaderBuilder waits for a reply, which it turns into an AdLoader.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdLoaderBuilderProxy extends BinderProxyBase implements AdLoaderBuilder {
    public AdLoaderBuilderProxy(android.os.IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder", (byte) 6);
    }

    @Override
    public final void createAdLoader(java.lang.String adUnitId, LoaderOptions options, LoaderListener callback) {
        // Code 5 carries the ad unit id, then the options, then the callback; a Parcel is read
        // back in the order it was written.
        android.os.Parcel data = obtainParcel();
        data.writeString(adUnitId);
        ParcelWriter.writeParcelable(data, options);
        ParcelWriter.writeParcelable(data, callback);
        transact(data, 5);
    }

    @Override
    public final void addRewardedAdLoadListener(Key listener) {
        android.os.Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, listener);
        transact(data, 2);
    }

    @Override
    public final AdLoader createRewardedAdLoaderBuilder() {
        // Code 1 is the only call here that reads a reply, and the reply is read as a single
        // strong binder, which may be null.
        android.os.Parcel reply = transactForResult(obtainParcel(), 1);
        IBinder binder = reply.readStrongBinder();
        AdLoader result;
        if (binder == null) {
            result = null;
        } else {
            // A binder that lives in this process hands back its own AdLoader here, so calls skip
            // marshalling; a remote one is wrapped in a new proxy instead.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
            result = local instanceof AdLoader ? (AdLoader) local
                    : new AdLoaderProxy(binder, "com.google.android.gms.ads.internal.client.IAdLoader", (byte) 6);
        }
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return result;
    }

    @Override
    public final void createAdLoaderList(AdOptions options) {
        android.os.Parcel data = obtainParcel();
        ParcelWriter.writeNullableParcelable(data, options);
        transact(data, 6);
    }

    @Override
    public final void createAdLoaderListNatively(RenderSettings request) {
        android.os.Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, request);
        transact(data, 10);
    }
}
