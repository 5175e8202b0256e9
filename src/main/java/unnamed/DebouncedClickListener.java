/*
 * Disables the clicked view before calling onSafeClick, so one click runs the handler until the
 * view is re-enabled.
 */
package unnamed;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener 
{
  public abstract void onSafeClick(View view);
  
  @Override
  public final void onClick(View view) 
  {
    // Throws NullPointerException on a null view before any state changes.
    view.getClass();
    
    view.setEnabled(false);
    this.onSafeClick(view);
  }
}
