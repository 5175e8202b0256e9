/*
 * Adds no behaviour: both constructors pass their arguments straight to AppCompatImageView, so XML
 * inflation works with or without a default style attribute.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * AppCompat's image view under the name CardView and the view inflater use.
 */
public class CompatImageView extends AppCompatImageView {
    public CompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
