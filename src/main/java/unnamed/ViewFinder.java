/*
 * Returns null when the root is not a ViewGroup or when no child's subtree holds the id. The
 * root's own id is never matched.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view binding's child views by id (AndroidX ViewBindings.findChildViewById under the
 * callers' names): the root's direct children first, then the view tree below each of them.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById checks the child itself and then its descendants, so the first matching
            // child in index order wins.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * A second name for the same search.
     */
    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
