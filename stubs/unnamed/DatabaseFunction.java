// Stand-in for Google Mobile Ads' offline-signals database function (play-services-ads), which is not served.
package unnamed;

public interface DatabaseFunction {
    Object queryOfflineSignals(Object database);
}
