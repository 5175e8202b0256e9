/*
 * Finds one pixel size in three passes: it takes the smallest current size, shrinks it until every
 * laid-out view's sample fits, then applies it to all views.
 */
package unnamed;

import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.List;

import kotlin.Pair;

/**
 * Gives a row of text views one text size: the largest, not above the smallest current size, at
 * which each view's sample text fits in its width.
 */
public final class TextFitter {

    // pairs: (view, sample text). Views not laid out yet (width 0) are left out of the measure.
    public static void fit(List<Pair<TextView, String>> pairs) {
        // Starts above any real size so the first view sets it; an empty list leaves it at this
        // value, which is caught below.
        float size = Float.MAX_VALUE;
        for (Pair<TextView, String> pair : pairs) {
            size = Math.min(size, pair.getFirst().getTextSize());
        }
        for (Pair<TextView, String> pair : pairs) {
            TextView view = pair.getFirst();
            // The width available to the text: the view's width less its left and right padding.
            int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            if (width <= 0) {
                continue;
            }
            // A copy of the paint, so measuring at trial sizes never changes the view's own paint.
            TextPaint paint = new TextPaint(view.getPaint());
            paint.setTextSize(size);
            // Steps down one pixel at a time, never below 1, and the size carries over to the next
            // view: if the first sample fits only at 30 px, the next view starts its test at 30.
            while (size > 1f && paint.measureText(pair.getSecond()) > width) {
                size -= 1f;
                paint.setTextSize(size);
            }
        }
        if (size == Float.MAX_VALUE) {
            return;
        }
        for (Pair<TextView, String> pair : pairs) {
            // getTextSize reports pixels, so the size is set back in pixels; views skipped for
            // having no width get the size too.
            pair.getFirst().setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
