package com.briteren.android.cards.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import unnamed.Styleables;
import unnamed.SuitText;

/**
 * An extension of MaterialButton that draws suit symbols in its text as colored,
 * outlined suit glyphs.
 */
public final class ColoredOutlinedSuitButtonView extends MaterialButton {

    public ColoredOutlinedSuitButtonView(Context context) {
        // Mask 6 has bit 2 set, so attributes are ignored, the same as passing null.
        this(context, null, 6);
    }

    public ColoredOutlinedSuitButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /// If true, adds extra padding before suit glyphs.
    public boolean useExtraSuitStartPadding;

    /**
     * @param context The current context.
     * @param attrs XML attributes of the view.
     * @param defaultArgsMask If bit 2 is set, attrs is treated as absent.
     */
    public ColoredOutlinedSuitButtonView(Context context, AttributeSet attrs, int defaultArgsMask) {
        // The attribute mask must be applied before super, since super cannot be called after
        // other statements.
        super(context, (defaultArgsMask & 2) != 0 ? null : attrs, 0);
        if ((defaultArgsMask & 2) != 0) {
            attrs = null;
        }

        // All caps would change the suit symbols before formatting could see them.
        setAllCaps(false); //Prevent suit-glyphs from being replaced with indeterminate letters.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.COLORED_OUTLINED_SUIT, 0, 0);
        //Start all letters after a suit glyph at an extra-wide position:
        useExtraSuitStartPadding = ta.getBoolean(0, false);
        ta.recycle();

        CharSequence text = getText();
        if (text != null && text.length() != 0) {
            text.getClass();
            // Text that was inflated before the padding flag was read is formatted again here.
            setText(text);
        }
    }

    public final boolean getUseExtraSuitStartPadding() {
        return useExtraSuitStartPadding;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        // Redraws so the glyph colors can follow the enabled state.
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
            //General case. Convert suit symbols to colored glyphs with any needed padding:
            CharSequence newText = SuitText.format(origText, useExtraSuitStartPadding, 4);
            super.setText(newText, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * The new padding only applies to text set after this call; the current text is not
     * reformatted.
     */
    public final void setUseExtraSuitStartPadding(boolean useExtraPadding) {
        useExtraSuitStartPadding = useExtraPadding;
    }
}
