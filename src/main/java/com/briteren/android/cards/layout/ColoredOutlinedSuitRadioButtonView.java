package com.briteren.android.cards.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.CompatRadioButton;
import unnamed.SuitText;

/**
 * A radio button that draws suit symbols in its text as colored, outlined suit glyphs.
 */
public final class ColoredOutlinedSuitRadioButtonView extends CompatRadioButton {

    public ColoredOutlinedSuitRadioButtonView(Context context) {
        // Mask 6 means attributes are ignored.
        this(context, null, 6);
    }

    public ColoredOutlinedSuitRadioButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * @param context The current context.
     * @param attrs XML attributes of the view.
     * @param defaultArgsMask If bit 2 is set, attrs is treated as absent.
     */
    public ColoredOutlinedSuitRadioButtonView(Context context, AttributeSet attrs, int defaultArgsMask) {
        // There are no custom attributes, so padding is always off for this view.
        super(context, (defaultArgsMask & 2) != 0 ? null : attrs);
        CharSequence text = getText();
        if (text != null && text.length() != 0) {
            text.getClass();
            // Inflated text is formatted again so its suit symbols become glyphs.
            setText(text);
        }
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        invalidate();
    }

    /**
     * Converts suit symbols in the text to suit glyphs and always sets the text as spannable.
     */
    @Override
    public final void setText(CharSequence origText, TextView.BufferType bufferType) {
        if (origText == null || origText.length() == 0) {
            //Special case. The text is either null or has no characters:
            super.setText(origText, TextView.BufferType.SPANNABLE);
        } else {
            //General case. Convert suit symbols to colored glyphs:
            boolean useExtraSuitStartPadding = false;
            CharSequence newText = SuitText.format(origText, useExtraSuitStartPadding, 6);
            super.setText(newText, TextView.BufferType.SPANNABLE);
        }
    }
}
