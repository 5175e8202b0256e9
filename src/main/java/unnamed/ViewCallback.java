/*
 * Start and end are positions along the layout's axis; getChildAt takes an index among the
 * parent's children.
 */
package unnamed;

import android.view.View;

// RecyclerView's view-bounds check callback: the parent's usable edges and each child's edges.
public interface ViewCallback {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}
