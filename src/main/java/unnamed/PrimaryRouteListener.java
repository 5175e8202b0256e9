/*
 * Ten callbacks with no return values; only onEvent, onSubscribe and onMessage carry data.
 */
package unnamed;

// Router's first listener: the ad events it is told of.
public interface PrimaryRouteListener {
    void onStop2();
    void onDestroy2();
    void onRestart();
    void onDetach();
    void onEvent(ResponseInfo info);
    void onSubscribe(Subscription subscription);
    void onAppear();
    /**
     * Receives one key and value pair per call.
     */
    void onMessage(String key, String value);
    void onReady2();
    void onError();
}
