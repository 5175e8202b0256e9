/*
 * Only the two-argument constructor used by XML inflation exists, so code cannot create one from a
 * context alone.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * AppCompat's radio button under the name ColoredOutlinedSuitRadioButtonView extends.
 */
public class CompatRadioButton extends AppCompatRadioButton {
    public CompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
