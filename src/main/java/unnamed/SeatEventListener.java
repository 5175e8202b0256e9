/*
 * Three callbacks; only onUpdate carries data, the reward.
 */
package unnamed;

// A rewarded ad's events as its relay gets them: finished, reward earned (with the ad's reward), reset.
public interface SeatEventListener {
    void onFinished();

    void onUpdate(RewardInfo reward);

    void onReset();
}
