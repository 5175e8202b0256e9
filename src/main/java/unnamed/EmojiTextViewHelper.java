/*
 * Wraps a TextView and passes filter processing and enabled-state changes to the impl of a
 * HelperDelegate built for the same view, cast to Constants on each call. loadFromAttributes reads
 * the enabled flag from the view's styled attributes before applying it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final TextView textView;
    public final HelperDelegate helper;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new HelperDelegate(textView);
    }

    public final InputFilter[] processFilters(InputFilter[] filters) {
        return ((Constants) this.helper.impl).getFilters(filters);
    }

    public final void loadFromAttributes(AttributeSet attributes, int defStyleAttr) {
        TypedArray a = this.textView.getContext().obtainStyledAttributes(attributes, StyleableAttrs.textView, defStyleAttr, 0);
        boolean enabled = true;
        try {
            // Attribute index 14 is read only when present, so the flag stays true when it is
            // unset.
            if (a.hasValue(14)) {
                enabled = a.getBoolean(14, true);
            }
        } finally {
            a.recycle();
        }
        applyEnabled(enabled);
    }

    public final void setEnabled(boolean enabled) {
        ((Constants) this.helper.impl).setEnabled(enabled);
    }

    public void applyEnabled(boolean enabled) {
        ((Constants) this.helper.impl).applyEnabled(enabled);
    }
}
