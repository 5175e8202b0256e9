/*
 * Adds no behaviour to AppCompat's auto-complete field, and both constructors pass straight
 * through. Three public fields carry the list's ripple, the selected item's colour and the field's
 * screen position for other code to read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

// A dropdown text field whose list marks the item equal to its text (Material's MaterialAutoCompleteTextView).
public class DropdownTextView extends AppCompatAutoCompleteTextView {
    // ripple of the list items; null for none
    public ColorStateList itemRippleColor;
    // background of the item equal to the text; 0 for none
    public int selectedItemColor;
    // the field's position on screen, which the item's focus ring reads
    public final int[] boundsOnScreen = new int[2];

    public DropdownTextView(Context context) {
        super(context);
    }

    public DropdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
