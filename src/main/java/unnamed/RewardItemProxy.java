/*
 * Binder client for a remote reward item: each getter sends a request under the interface
 * descriptor, reads one value from the reply, then recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BinderProxyBase implements RewardItemSource {
	public RewardItemProxy(final IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", (byte) 6);
	}
	
	@Override
	public final int getAmount() {
		// Transaction code 2 returns the amount and code 1 the type.
		final Parcel reply = transactAndRead(this.obtainRequest(), 2);
		final int amount = reply.readInt();
		reply.recycle();
		return amount;
	}
	
	@Override
	public final String getType() {
		final Parcel reply = transactAndRead(this.obtainRequest(), 1);
		final String type = reply.readString();
		reply.recycle();
		return type;
	}
}
