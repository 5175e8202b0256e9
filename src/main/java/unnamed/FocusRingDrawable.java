/*
 * Draws a fill and, while its view is focused, a ring stroked just inside the bounds in the
 * theme's accent color. onStateChange tracks focus from the drawable state and asks for a redraw
 * only when focus flips, and draw always paints the fill first and then the ring on top. Alpha and
 * color filters change the ring only.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

// A ring drawn inside its bounds while its view is focused (Material's focus ring layer); the fill shows inside it.
public final class FocusRingDrawable extends Drawable {
    /**
     * A shared, fully transparent color drawable.
     */
    public static final ColorDrawable K = new ColorDrawable(Color.TRANSPARENT);

    public final RingState J = new RingState();
    private final ColorDrawable fill;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean focused;

    public FocusRingDrawable(Context context, ColorDrawable fill) {
        this.fill = fill;
        TypedValue value = new TypedValue();
        int color = Color.BLACK;
        // Falls back to black when the theme has no accent color.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            color = value.data;
        }
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp in pixels; at density 3 it is 6 px.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        fill.setBounds(bounds);
        // The fill is drawn on every pass, focused or not, so the ring always sits on top of it.
        fill.draw(canvas);
        if (focused) {
            // Half the stroke width is taken off each side because a stroke is centred on its
            // path; with a 6 px stroke the rectangle moves in 3 px, so the ring stays inside the
            // bounds.
            float inset = paint.getStrokeWidth() / 2;
            canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, paint);
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean nowFocused = false;
        // The whole state array is scanned, so focus counts wherever it appears in the array.
        for (int s : state) {
            if (s == android.R.attr.state_focused) {
                nowFocused = true;
            }
        }
        // Returning false when focus is unchanged avoids a needless redraw.
        if (nowFocused == focused) {
            return false;
        }
        focused = nowFocused;
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the ring's paint takes the alpha; the fill keeps its own.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, since the fill may be transparent and the ring covers only the edges.
        return PixelFormat.TRANSLUCENT;
    }

    // Where the ring's view is on screen.
    public static final class RingState {
        public int[] x;
    }
}
