/*
 * Debounced click handler that calls navigateAfterGameOver on its fragment, passing true for mode
 * 0 and false for any other mode.
 */
package unnamed;

import android.view.View;

public final class VisibilityClickListener extends DebouncedClickListener {

  public final GameOverFragment2 owner;
  public final byte mode;

  public VisibilityClickListener(GameOverFragment2 owner, byte mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onSafeClick(View v) {
    byte mode = this.mode;
    GameOverFragment2 owner = this.owner;
    switch (mode) {
      case 0:
        owner.navigateAfterGameOver(true);
        break;
      default:
        owner.navigateAfterGameOver(false);
        break;
    }
  }
}
