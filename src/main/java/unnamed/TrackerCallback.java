/*
 * Receives what a Tracker hears, in the order the ad response, any failed signal, and then the
 * end.
 */
package unnamed;

/**
 * What a Tracker hears and hands on to its listeners: the ad response, a failed signal, the end.
 */
public interface TrackerCallback {
    void onResponse(ResponseInfo responseInfo);

    void onSignal(SignalException2 signalException2);

    void onComplete();
}
