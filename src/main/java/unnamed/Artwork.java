/*
 * Pairs a deck face style with a back colour as one immutable, serializable value; DEFAULT uses
 * the default faces with blue backs.
 */
package unnamed;

import java.io.Serializable;

/**
 * The card art a table draws with: the face style of the deck and the colour of its backs.
 */
public final class Artwork implements Serializable {
    public static final Artwork DEFAULT = new Artwork(DeckFrontType.DEFAULT, DeckBackType.BLUE);

    public final DeckFrontType faceStyle;
    public final DeckBackType backColor;

    public Artwork(DeckFrontType faceStyle, DeckBackType backColor) {
        this.faceStyle = faceStyle;
        this.backColor = backColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Artwork)) {
            return false;
        }
        Artwork that = (Artwork) other;
        // Both fields are enums, so comparing by identity matches equals.
        return this.faceStyle == that.faceStyle && this.backColor == that.backColor;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals; both fields must be non-null, or this throws
        // NullPointerException.
        return this.faceStyle.hashCode() * 31 + this.backColor.hashCode();
    }

    @Override
    public final String toString() {
        return "Artwork(faceStyle=" + this.faceStyle + ", backColor=" + this.backColor + ")";
    }
}
