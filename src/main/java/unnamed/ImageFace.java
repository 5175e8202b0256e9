/*
 * Value type over one CardType: equality compares image by reference, hashCode delegates to it,
 * and toString names the field.
 */
package unnamed;

/**
 * A DisplayCard content that shows a card face: the image of one card.
 */
public final class ImageFace implements SerializableMarker {
    public final CardType image;

    public ImageFace(CardType image) {
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal faces hold the same image reference, so their hash codes always match.
        return this == other || (other instanceof ImageFace && this.image == ((ImageFace) other).image);
    }

    @Override
    public final int hashCode() {
        return this.image.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageFace(image=" + this.image + ")";
    }
}
