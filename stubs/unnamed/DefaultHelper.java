// Stand-in for a Google Mobile Ads helper (com.google.android.gms:play-services-ads), which is not served:
// Registry only makes and keeps it.
package unnamed;

public final class DefaultHelper {
}
