/*
 * Client-side binder proxy for a remote rewarded-ad interface, identified by the descriptor string
 * given to the base class. Each method obtains a data parcel, writes its arguments in a fixed
 * order and sends it with a numeric transaction code: 1 load, 2 set callback, 5 set error, 12 get
 * response details, 14 reload. Only getResponseDetails reads a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdProxy extends BinderProxyBase implements RewardedAdService {
    public RewardedAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", (byte) 6);
    }

    @Override
    public final void loadAd(Result2 request, RewardedLoadCallback listener) {
        Parcel data = this.obtainData();
        // Order matters: the request parcelable goes before the listener binder, and the remote
        // side reads them in that sequence.
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeStrongInterface(data, listener);
        this.transact(data, 1);
    }

    @Override
    public final void setCallback(RewardedAdCallback callback) {
        Parcel data = this.obtainData();
        ParcelWriter.writeStrongInterface(data, callback);
        this.transact(data, 2);
    }

    @Override
    public final AdResponseDetails getResponseDetails() {
        // Only this call uses transactForReply, because it must read a binder back from the reply.
        Parcel reply = this.transactForReply(this.obtainData(), 12);
        AdResponseDetails details = SessionInfo.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read and converted.
        reply.recycle();
        return details;
    }

    @Override
    public final void reloadAd(Result2 request, RewardedLoadCallback listener) {
        Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeStrongInterface(data, listener);
        this.transact(data, 14);
    }

    @Override
    public final void setError(AdErrorParcel error) {
        Parcel data = this.obtainData();
        ParcelWriter.writeStrongInterface(data, error);
        this.transact(data, 5);
    }
}
