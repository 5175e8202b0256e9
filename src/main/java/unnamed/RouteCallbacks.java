/*
 * Six calls, each carrying its own payload. An implementer must provide every one, since none has
 * a default body.
 */
package unnamed;

// The ads SDK's ad event calls with a payload that Router fans out to its listeners.
public interface RouteCallbacks {
    void onStatus(int status);
    void onEvent(ResponseInfo info);
    void onSubscribe(Subscription subscription);
    void onMessage(String key, String value);
    void onError();
    void onFailure(RewardItem item, String message, String detail);
}
