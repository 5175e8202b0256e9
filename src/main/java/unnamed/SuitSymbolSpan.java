/*
 * Text span that draws its string at 90% of the paint's text size, drawing suit characters as
 * colored glyphs through SuitText and everything else as plain text. getSize and draw both strip
 * U+FE0E, shrink the shared paint, walk the characters adding each advance, and restore the
 * paint's size at the end. getSize maps suits with its own switch, while draw uses
 * SuitText.glyphFor, so the two mappings have to agree for the reserved width to match what is
 * drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class SuitSymbolSpan extends ReplacementSpan {
    public final String text;
    public final float textScale = 0.9F;


    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float xIn, int top,
                     int y, int bottom, Paint paint) {
       canvas.getClass();
       paint.getClass();
        float originalSize = paint.getTextSize();
        paint.setTextSize(this.textScale * originalSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centers the glyph box between top and bottom. For example, top 0, bottom 40, ascent -30
        // and descent 10 give 20 - (-10) = 30.
        float yText = (top + bottom) / 2.0F - (fm.ascent + fm.descent) / 2.0F;
        float x = xIn;

       String string = this.text;
       string.getClass();
       // The text-presentation selector U+FE0E is removed before walking characters, so it gets no
       // advance of its own.
       String text = Strings.replace(string.toString(), "\uFE0E", "");
       int length = text.length();

       for(int index = 0; index < length; ++index) {
         char ch = text.charAt(index);
         SuitGlyph symbol = SuitText.glyphFor(ch);
          if (symbol == null) {
             canvas.drawText(String.valueOf(ch), x, yText, paint);
             x += paint.measureText(String.valueOf(ch));
          } else {
              SuitText.drawGlyph(canvas, symbol.text, x, yText, paint, symbol.color, 192);
             x += paint.measureText(symbol.text);
          }
       }

       // Restores the size, because the same Paint is passed on to draw the rest of the text.
       paint.setTextSize(originalSize);
    }

    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
       paint.getClass();
       if (fm != null) {
          // Line metrics come from the unscaled paint, so the span keeps the full line height even
          // though its glyphs are drawn smaller.
          Paint.FontMetricsInt original = paint.getFontMetricsInt();
          fm.ascent = original.ascent;
          fm.descent = original.descent;
          fm.top = original.top;
          fm.bottom = original.bottom;
       }

       float originalSize = paint.getTextSize();
       paint.setTextSize(this.textScale * originalSize);
       float width = 0.0F;

       String string = this.text;
       string.getClass();
       String stripped = Strings.replace(string.toString(), "\uFE0E", "");
       int length = stripped.length();

       for(int index = 0; index < length; ++index) {
          char ch = stripped.charAt(index);
          SuitGlyph symbol;
          // Filled and outline suits from U+2660 to U+2667 both map to filled glyphs. These widths
          // must agree with the advances draw() takes via SuitText.glyphFor. -16777216
          // is opaque black.
          switch((int)ch){
             case 9824:
             case 9828:
                symbol = new SuitGlyph("\u2660\ufe0e", -16777216);
                break;
             case 9825:
             case 9829:
                symbol = new SuitGlyph("\u2665\ufe0e", -1697782);
                break;
             case 9826:
             case 9830:
                symbol = new SuitGlyph("\u2666\ufe0e", -1697782);
                break;
             case 9827:
             case 9831:
                symbol = new SuitGlyph("\u2663\ufe0e", -16777216);
                break;
             default:
                symbol = null;
          }
          // A suit adds the advance of its glyph text, selector included; any other character adds
          // its own width.
          width += paint.measureText(symbol != null ? symbol.text : String.valueOf(ch));
       }

       paint.setTextSize(originalSize);
       // Rounding up keeps the reserved width from falling short of the drawn width; 41.2 becomes
       // 42.
       int totalWidth =(int) Math.ceil(width);
       return totalWidth;
    }

    public SuitSymbolSpan(String text) {
        this.text = text;
    }

}
