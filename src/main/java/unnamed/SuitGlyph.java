/*
 * Immutable pair of glyph text and ARGB colour, which SuitText builds for each suit symbol and its
 * spans draw.
 */
package unnamed;

/**
 * A suit symbol as it is drawn: the symbol text (with a text-style variation selector) and its
 * colour.
 */
public final class SuitGlyph {
    public final String text;
    public final int color;

    public SuitGlyph(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
