/*
 * An immutable value; appOpenSize, for instance, builds one named interstitial_mb with a width and
 * height of 0.
 */
package unnamed;

// The size an ad is requested in: its name and its width and height in dp (0 for full screen).
public final class AdSizeSpec {
    public final String name;
    public final int width;
    public final int height;

    public AdSizeSpec(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
