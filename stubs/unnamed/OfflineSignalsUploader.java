// Stand-in for Google Mobile Ads' offline signals uploader (play-services-ads), which is not served.
package unnamed;

public final class OfflineSignalsUploader {
    // the app Context
    public Object context;
    // a ClearcutLogger
    public Object logger = new ClearcutLogger();
    // an OfflineSignalsConfig
    public Object config = new OfflineSignalsConfig();
}
