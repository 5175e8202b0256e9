// Stand-in for Google Mobile Ads' ad request parcel (com.google.android.gms:play-services-ads), which is
// not served: what a Listener's onResult receives. Listener uses only the type.
package unnamed;

public class Result2 {
    // the app ID, test mode, request agent and content URL the request carries
    public String appId;
    public boolean testMode;
    public String requestAgent;
    public String contentUrl;
    // when the public API was called (null if the caller did not say), and whether the load may skip the main-thread check
    public Long requestTimestamp;
    public boolean skipThreadCheck;

    public boolean skipsThreadCheck() {
        return skipThreadCheck;
    }
}
