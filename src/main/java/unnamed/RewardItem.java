/*
 * Binder stub that serves a reward's type and amount; equality compares both.
 */
package unnamed;

import android.os.Parcel;

import java.util.Objects;

public final class RewardItem extends BinderStub {
    public final String rewardType;
    public final int amount;

    public RewardItem(String type, int amount) {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
        this.rewardType = type;
        this.amount = amount;
    }
    
    @Override
    public final boolean equals(Object o) {
        // A null argument fails instanceof, so equals returns false.
        if (!(o instanceof RewardItem)) {
            return false;
        }

        RewardItem other = (RewardItem) o;

        boolean typesEqual = Objects.equals(rewardType, other.rewardType);

        // Both ints are boxed, so this holds exactly when the amounts are equal.
        return typesEqual && Integer.valueOf(amount).equals(other.amount);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Code 1 replies with the type string and code 2 with the amount, each after writing no
        // exception; any other code returns false without touching the reply.
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeString(rewardType);
                break;
            case 2:
                reply.writeNoException();
                reply.writeInt(amount);
                break;
            default:
                return false;
        }

        return true;
    }
}
