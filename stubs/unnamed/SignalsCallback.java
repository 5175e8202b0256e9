// Stand-in for Google Mobile Ads' signals-bundle callback (play-services-ads), which is not served.
package unnamed;

public interface SignalsCallback {
    void collectSignals(Object queryParams);

    void onFailure(Throwable error);
}
