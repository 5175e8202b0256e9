/*
 * Callback interface for start, stop, resume, retry, reset, finish and reward-item messages.
 */
package unnamed;

public interface EventListener2 {
    void onFinished();
    void onMessage(RewardItem rewardItem, String firstText, String secondText);
    void onReset();
    void onRetry();
    void onResume();
    void onStop();

    void onStart();
}
