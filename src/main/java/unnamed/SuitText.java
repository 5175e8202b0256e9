/*
 * Renders the suit symbols in text as coloured, outlined glyphs. glyphFor maps a symbol character
 * to a SuitGlyph, and format and appendSuit build a spannable string in which each symbol is
 * covered by a GlyphSpan. The span reserves the glyph's width and calls drawGlyph to paint a fill
 * and then a thin stroke. Every glyph text carries the text-style variation selector, so fonts
 * draw the plain symbol rather than a coloured emoji.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

/**
 * Turns the suit symbols in a text into coloured, outlined suit glyphs: black spades and clubs,
 * red hearts and diamonds. Filled and outline symbols (U+2660..U+2667) give the same glyph.
 */
public final class SuitText {
    /** Opaque black, the colour of spades and clubs. */
    public static final int BLACK_SUIT_COLOR = 0xFF000000;
    /** The red of hearts and diamonds. */
    public static final int RED_SUIT_COLOR = 0xFFE6180A;

    private SuitText() {
    }

    /** Returns the glyph for a suit symbol, or null if ch is not one. */
    public static SuitGlyph glyphFor(char ch) {
        // The filled and the outlined code point of a suit both map to the filled symbol, so text
        // written with outline symbols still shows solid coloured suits.
        switch (ch) {
            case '\u2660':
            case '\u2664':
                return new SuitGlyph("\u2660\ufe0e", BLACK_SUIT_COLOR);
            case '\u2661':
            case '\u2665':
                return new SuitGlyph("\u2665\ufe0e", RED_SUIT_COLOR);
            case '\u2662':
            case '\u2666':
                return new SuitGlyph("\u2666\ufe0e", RED_SUIT_COLOR);
            case '\u2663':
            case '\u2667':
                return new SuitGlyph("\u2663\ufe0e", BLACK_SUIT_COLOR);
            default:
                return null;
        }
    }

    /**
     * Draws a glyph filled with its colour and outlined in a thin dark stroke. The last argument
     * is the Kotlin default-argument mask of the outline parameters, which always take their
     * defaults here. The paint's colour and style are left changed, as callers reset them.
     */
    public static void drawGlyph(Canvas canvas, String text, float x, float y, Paint paint, int color,
                                 int defaultArgsMask) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawText(text, x, y, paint);
        // The stroke width is saved and put back, so the caller's paint keeps its own width.
        float strokeWidth = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        // Example: at a text size of 40 px the outline is 1.2 px wide.
        paint.setStrokeWidth(paint.getTextSize() * 0.03f);
        // A darker shade of the fill: grey for black suits and dark red for any other colour.
        paint.setColor(color == BLACK_SUIT_COLOR ? 0xFF555555 : 0xFF7A0C05);
        canvas.drawText(text, x, y, paint);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Appends ch to builder as a suit glyph span if it is a suit symbol.
     * @return false, appending nothing, if ch is not a suit symbol.
     */
    public static boolean appendSuit(SpannableStringBuilder builder, char ch, boolean extraStartPadding,
                                     boolean fixedWidth) {
        SuitGlyph glyph = glyphFor(ch);
        if (glyph == null) {
            return false;
        }
        int start = builder.length();
        // The span covers both the symbol and its selector, so the pair is measured and drawn as
        // one unit.
        builder.append(glyph.text);
        builder.setSpan(new GlyphSpan(glyph, extraStartPadding, fixedWidth), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    /**
     * Formats text with its suit symbols as glyphs, after removing text variation selectors.
     * The mask is Kotlin's default-argument mask: bit 2 leaves fixed width off (the only form
     * callers use), bit 1 leaves extra start padding off.
     */
    public static CharSequence format(CharSequence text, boolean extraStartPadding, int defaultArgsMask) {
        // When the mask's 2 bit is set, the passed padding flag is ignored and padding is off.
        if ((defaultArgsMask & 2) != 0) {
            extraStartPadding = false;
        }
        // Selectors are removed first because each glyph text brings its own; otherwise a selector
        // already in the input would stay behind as a loose character after the span.
        String string = Strings.replace(text.toString(), "\ufe0e", "");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < string.length(); i++) {
            char ch = string.charAt(i);
            // Fixed width is always off here, so each glyph takes its own measured width.
            if (!appendSuit(builder, ch, extraStartPadding, false)) {
                builder.append(ch);
            }
        }
        return builder;
    }

    /** Draws one suit glyph in place of the text it covers. */
    private static final class GlyphSpan extends ReplacementSpan {
        private final SuitGlyph glyph;
        private final boolean extraStartPadding;
        private final boolean fixedWidth;

        GlyphSpan(SuitGlyph glyph, boolean extraStartPadding, boolean fixedWidth) {
            this.glyph = glyph;
            this.extraStartPadding = extraStartPadding;
            this.fixedWidth = fixedWidth;
        }

        private float startPadding(Paint paint) {
            return extraStartPadding ? paint.getTextSize() * 0.15f : 0.0f;
        }

        private float glyphWidth(Paint paint) {
            if (!fixedWidth) {
                return paint.measureText(glyph.text);
            }
            // The widest of the four suits, so columns of suits line up.
            float width = 0.0f;
            // The range covers the spade, the outlined heart and diamond, and the club, which
            // glyphFor maps to all four suits.
            for (char ch = '\u2660'; ch <= '\u2663'; ch++) {
                width = Math.max(width, paint.measureText(glyphFor(ch).text));
            }
            return width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The font's metrics are copied, so a line holding only glyphs keeps the normal line
            // height.
            if (fm != null) {
                Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
                fm.ascent = metrics.ascent;
                fm.descent = metrics.descent;
                fm.top = metrics.top;
                fm.bottom = metrics.bottom;
            }
            // Rounded up, so the glyph never spills past its reserved width; at text size 40 with
            // padding on, the width is 6 plus the glyph width.
            return (int) Math.ceil(startPadding(paint) + glyphWidth(paint));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            // drawGlyph leaves the paint's colour and style changed, so both are saved here and
            // restored after it.
            int color = paint.getColor();
            Paint.Style style = paint.getStyle();
            // Centres the glyph in its slot; with fixed width, a narrower suit moves right by half
            // its difference to the widest.
            float left = x + startPadding(paint) + (glyphWidth(paint) - paint.measureText(glyph.text)) / 2.0f;
            drawGlyph(canvas, glyph.text, left, y, paint, glyph.color, 64);
            paint.setColor(color);
            paint.setStyle(style);
        }
    }
}
