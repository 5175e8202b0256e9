/*
 * A ListView that reports touch mode as true while both the constructor's hijackFocus flag and the
 * setter-controlled listSelectionHidden flag are set. Otherwise it defers to the platform's own
 * answer.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list shown in a ListPopup's drop-down (AppCompat's drop-down list view). While the list
 * selection is hidden and the list takes the focus of its anchor, it acts as if in touch mode,
 * so no selection is drawn.
 */
public class DropDownList extends ListView {
    private final boolean hijackFocus;
    private boolean listSelectionHidden;

    public DropDownList(Context context, boolean hijackFocus) {
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        // A cache colour hint of 0 turns off the scroll cache's solid background fill.
        setCacheColorHint(0);
    }

    public final void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        return (hijackFocus && listSelectionHidden) || super.isInTouchMode();
    }
}
