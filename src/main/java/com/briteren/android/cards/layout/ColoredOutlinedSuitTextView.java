package com.briteren.android.cards.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ArrowSpan;
import unnamed.CompatTextView;
import unnamed.Strings;
import unnamed.Styleables;
import unnamed.SuitText;

/**
 * A text view that draws suit symbols in its text as colored, outlined suit glyphs,
 * and up and down arrows as arrow spans.
 */
public class ColoredOutlinedSuitTextView extends CompatTextView {

    /**
     * @brief Constructor without attributes.
     * @param context The current context by reference.
     */
    public ColoredOutlinedSuitTextView(Context context) {
        this(context, null, 6);
    }

    public ColoredOutlinedSuitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /// If true, adds extra padding before suit glyphs.
    public boolean useExtraSuitStartPadding;

    /// If true, suit glyphs are drawn with a fixed width.
    public boolean useFixedSuitWidth;


    /**
     * @param context The current context.
     * @param attrs XML attributes of the view.
     * @param defaultArgsMask If bit 2 is set, attrs is treated as absent.
     */
    public ColoredOutlinedSuitTextView(Context context, AttributeSet attrs, int defaultArgsMask) {
        // Bit 2 of the mask makes super and the attribute read both see no attributes.
        super(context, (defaultArgsMask & 2) != 0 ? null : attrs, 0);
        if ((defaultArgsMask & 2) != 0) {
            attrs = null;
        }

        TypedArray ta =
                context.obtainStyledAttributes(attrs, Styleables.COLORED_OUTLINED_SUIT, 0, 0);
        setUseExtraSuitStartPadding(ta.getBoolean(0, false));
        useFixedSuitWidth = ta.getBoolean(1, false);
        ta.recycle();
        TypedArray textTa =
                context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text}, 0, 0);
        CharSequence text = textTa.getText(0);
        textTa.recycle();
        if (text != null && text.length() != 0) {
            // Reformats the text once both flags are known.
            setText(text);
        }
    }

    public boolean getUseExtraSuitStartPadding() {
        return useExtraSuitStartPadding;
    }

    public final boolean getUseFixedSuitWidth() {
        return useFixedSuitWidth;
    }

    /**
     * Sets already formatted text without converting suit symbols.
     * @param text The formatted text.
     */
    public final void setFormattedText(CharSequence text) {
        // Skips conversion; the text must already hold its glyph spans.
        super.setText(text, TextView.BufferType.SPANNABLE);
    }

    /**
     * Converts suit symbols to suit glyphs and arrows to arrow spans.
     */
    @Override
    public final void setText(CharSequence origText, TextView.BufferType bufferType) {
        CharSequence newText;
        if (origText == null || origText.length() == 0) {
            //Special case. The text is either null or has no characters:
            super.setText(origText, bufferType);
        } else {
            //General case. Remove text variation selectors, then convert suit symbols
            //and arrows:
            String origString = Strings.replace(origText.toString(), "\uFE0E", "");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

            for (int i = 0; i < origString.length(); i++) {
                char ch = origString.charAt(i);
                // Each suit symbol is added as its glyph; any other character falls through.
                if (!SuitText.appendSuit(stringBuilder, ch, getUseExtraSuitStartPadding(), useFixedSuitWidth)) {
                    //Character was not a suit symbol. Process for other markings as a regular
                    // character:
                    if (ch == '↑') {
                        int startIndexPos = stringBuilder.length();
                        stringBuilder.append(" "); //Placeholder covered by the arrow span.
                        stringBuilder.setSpan(
                                new ArrowSpan(true), startIndexPos, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    } else if (ch == '↓') {
                        int startIndexPos = stringBuilder.length();
                        stringBuilder.append(" ");
                        stringBuilder.setSpan(
                                new ArrowSpan(false), startIndexPos, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    } else {
                        stringBuilder.append(ch);
                    }
                }
            }
            newText = stringBuilder;
            super.setText(newText, TextView.BufferType.SPANNABLE);
        }
    }

    public void setUseExtraSuitStartPadding(boolean useExtraPadding) {
        useExtraSuitStartPadding = useExtraPadding;
    }

    public final void setUseFixedSuitWidth(boolean useFixedSuitWidth) {
        this.useFixedSuitWidth = useFixedSuitWidth;
    } //setUseFixedSuitWidth(...)
}
