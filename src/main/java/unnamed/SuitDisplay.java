/*
 * Immutable value that pairs a text with a fill colour int, and is compared, hashed and printed by
 * both fields.
 */
package unnamed;

public final class SuitDisplay {
    public final String text;
    public final int fillColor;

    public SuitDisplay(String text, int fillColor) {
        this.text = text;
        this.fillColor = fillColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuitDisplay)) {
            return false;
        } else {
            SuitDisplay display = (SuitDisplay) other;
            // text is used without a null check, so equals and hashCode need a non-null text.
            if (!this.text.equals(display.text)) {
                return false;
            } else {
                return this.fillColor == display.fillColor;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * text hash + colour; for text "A" (hash 65) and colour 1 this
        // gives 2016.
        return this.text.hashCode() * 31 + Integer.hashCode(this.fillColor);
    }

    @Override
    public String toString() {
        return "SuitDisplay(text=" + this.text + ", fillColor=" + this.fillColor + ")";
    }
}
