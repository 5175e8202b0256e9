/*
 * An immutable pair of reward type and amount, both fixed at construction.
 */
package unnamed;

// A rewarded ad's reward as its config or the ad gives it: the type and amount.
public final class RewardInfo {
    public final String type;
    public final int amount;

    public RewardInfo(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
