/*
 * Draws a stroked arrow in place of the spanned text, sized from the paint's text size so that it
 * scales with the surrounding font.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.style.ReplacementSpan;

/**
 * Draws an up or down arrow in the text colour in place of the character it covers.
 */
public final class ArrowSpan extends ReplacementSpan {
    public final boolean up;

    public ArrowSpan(boolean up) {
        this.up = up;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is 0.6 of the text size rounded up, so 20px text gives 12px; fm is left
        // unchanged, so the line keeps the font's height.
        return (int) Math.ceil(paint.getTextSize() * 0.6f);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float size = paint.getTextSize();
        float centerX = x + size * 0.3f;
        // The arrow spans the height of a capital letter above the baseline.
        float tipY = up ? y + metrics.ascent * 0.7f : y;
        float tailY = up ? y : y + metrics.ascent * 0.7f;
        // Ascent is negative, so an up arrow's tip lies above the baseline; the barb offset is
        // positive for up and negative for down, which points both barbs back toward the tail.
        float head = size * 0.2f * (up ? 1 : -1);
        Paint.Style style = paint.getStyle();
        float strokeWidth = paint.getStrokeWidth();
        // The paint is shared with the surrounding text, so its style and stroke width are put
        // back after drawing.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size * 0.08f);
        Path path = new Path();
        path.moveTo(centerX, tailY);
        path.lineTo(centerX, tipY);
        path.moveTo(centerX - Math.abs(head), tipY + head);
        path.lineTo(centerX, tipY);
        path.lineTo(centerX + Math.abs(head), tipY + head);
        canvas.drawPath(path, paint);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
    }
}
