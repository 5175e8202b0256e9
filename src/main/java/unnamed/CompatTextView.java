/*
 * Adds no behaviour and is not final. Both constructors pass straight to AppCompatTextView, so
 * inflation works with or without a default style attribute.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompat's text view under the name its subclasses and the view inflater use.
 */
public class CompatTextView extends AppCompatTextView {
    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
