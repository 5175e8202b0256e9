/*
 * Margin params that carry the child's holder and cached decoration insets; insetsDirty starts
 * true, so the insets are measured on first use.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params of a child of the bundled list view: its holder and its item decoration insets. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemHolder viewHolder;
    public final Rect decorInsets = new Rect();
    public boolean insetsDirty = true;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
