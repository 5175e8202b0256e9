/*
 * A mutable holder whose ad field starts null until it is set.
 */
package unnamed;

// Holds the native ad whose video view is removed when it ends; null when there is no ad.
public class VideoAdHolder {
    public NativeAdState ad;
}
