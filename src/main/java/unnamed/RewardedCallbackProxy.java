/*
 * A client-side binder proxy for a rewarded callback. Each method fills a fresh parcel and
 * transacts it: code 2 for video completion, and code 4, with the reward written first, for an
 * earned reward.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackProxy extends BinderProxyBase implements RewardedCallback {
	@Override
	public final void onVideoComplete() {
		transact(obtainData(), 2);
	}

	@Override
	public final void onUserEarnedReward(RewardDetails reward) {
		Parcel parcel = obtainData();
		ParcelWriter.write(parcel, reward);
		transact(parcel, 4);
	}

	public RewardedCallbackProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", (byte) 6);
	}
}
