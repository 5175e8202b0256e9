/*
 * An immutable pair set once by the constructor. Nothing checks the code or a null typeface, and
 * callers read both fields directly.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of a font request: the typeface a when result code b is 0.
 */
public final class FontResult {
    public final Typeface a;
    public final int b;

    public FontResult(Typeface typeface, int resultCode) {
        this.a = typeface;
        this.b = resultCode;
    }
}
