// Stand-in for Google Mobile Ads' signals scheduler (play-services-ads), which is not served.
package unnamed;

public final class SignalsScheduler {
    // nothing runs without the SDK
    public boolean isStopped() {
        return true;
    }
}
