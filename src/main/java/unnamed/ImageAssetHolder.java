/*
 * Mutable slot; image stays null until assigned, so readers must check it.
 */
package unnamed;

// Holds a native ad's image asset once it is in.
public final class ImageAssetHolder {
    public ImageAsset image;
}
