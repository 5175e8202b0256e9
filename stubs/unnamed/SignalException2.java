// Stand-in for Google Mobile Ads' signal-generation failure (com.google.android.gms:play-services-ads),
// which is not served: what Notifier.generateSignals may throw.
package unnamed;

public class SignalException2 extends Exception {
}
