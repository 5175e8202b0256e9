/*
 * Captures, at construction, a ViewHelper for a view, the view's canonical class name and a
 * listener.
 */
package unnamed;

import android.view.View;

public final class ViewInfo {
   public final ViewHelper viewHelper;
   public final String className;
   public final ViewListener listener;

   public ViewInfo(final View view, final ViewListener listener) {
      viewHelper = new ViewHelper(view);
      // getCanonicalName returns null for anonymous or local view classes, so className can be
      // null.
      className = view.getClass().getCanonicalName();
      this.listener = listener;
   }
}
