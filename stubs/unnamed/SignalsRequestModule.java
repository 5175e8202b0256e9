// Stand-in for Google Mobile Ads' signals request module (play-services-ads), which is not served.
package unnamed;

public final class SignalsRequestModule {
    public void submit(SignalRequest request) {
    }
}
