package unnamed;

// An image view's link to its remote controller; null until the ad service sets one.
public final class ImageHolder {
    public ImageController controller;
}
