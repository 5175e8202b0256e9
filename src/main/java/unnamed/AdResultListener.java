/*
 * Both callbacks receive the ad's ResponseInfo, so the receiver can tell which response triggered
 * them.
 */
package unnamed;

// Told of a rewarded ad's results: the reward earned, the video completed.
public interface AdResultListener {
    void onUserEarnedReward(ResponseInfo responseInfo);

    void onRewardedVideoCompleted(ResponseInfo responseInfo);
}
