// Stand-in for Google Mobile Ads' Clearcut event logger (play-services-ads), which is not served.
package unnamed;

public final class ClearcutLogger {
    // off: nothing is logged without the SDK
    public boolean enabled;
    public BaseCommand eventBuilder;

    public void logEvent(int eventCode) {
    }
}
