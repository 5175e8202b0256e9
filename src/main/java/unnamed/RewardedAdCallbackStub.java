/*
 * Receives binder transactions for the rewarded-ad callback interface named by the descriptor
 * passed to BinderStub and turns each transaction code into a call on the abstract
 * RewardedAdEvents methods. Codes 1 to 7 each map to one callback, and codes that carry arguments
 * read them from the parcel and check that no data remains first. Each handled code writes a
 * no-exception reply and returns true.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedAdCallbackStub extends BinderStub implements RewardedAdEvents {
    public RewardedAdCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                onAdOpened();
                break;
            case 2:
                onAdClosed();
                break;
            case 3: {
                IBinder binder = data.readStrongBinder();
                RewardItemInterface rewardItem;
                // A null binder gives a null reward item; otherwise an object living in the same
                // process is used directly, and a remote one is wrapped in RewardItemProxy.
                if (binder == null) {
                    rewardItem = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                    rewardItem = local instanceof RewardItemInterface ? (RewardItemInterface) local : new RewardItemProxy(binder);
                }
                ParcelWriter.enforceNoDataAvail(data);
                onUserEarnedReward(rewardItem);
                break;
            }
            case 4: {
                int errorCode = data.readInt();
                ParcelWriter.enforceNoDataAvail(data);
                onAdFailedToShow(errorCode);
                break;
            }
            case 5: {
                ErrorParcel error = (ErrorParcel) ParcelWriter.readTypedObject(data, ErrorParcel.CREATOR);
                ParcelWriter.enforceNoDataAvail(data);
                onAdFailedToShowWithResponse(error);
                break;
            }
            case 6:
                onAdEvent();
                break;
            case 7:
                onVideoCompleted();
                break;
            // Unknown codes return false without writing anything to the reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
