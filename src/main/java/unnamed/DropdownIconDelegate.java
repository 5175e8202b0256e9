/*
 * Holds the field and two flags that callers set directly. setEndIconChecked only records the
 * checked state and does no drawing itself.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

// A dropdown field's end icon, checked while its popup shows.
public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public boolean wasPopupShowing;
    public boolean endIconChecked;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    public final void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }
}
