/*
 * Callback through which a loaded font is applied to a text helper: the typeface is set first, and
 * refresh then redraws the text, forced if requested.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * A text helper that a loaded font is applied to (Material's collapsing text): updateTypeface says
 * whether the typeface changed, and refresh lays the text out again.
 */
public interface TypefaceTarget {
    boolean updateTypeface(Typeface typeface);

    void refresh(boolean force);
}
