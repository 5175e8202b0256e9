/*
 * Applies the final tint when a CardView colour animation ends: a LightingColorFilter, or no
 * filter for white.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.LightingColorFilter;

import com.briteren.android.cards.layout.CardView;

public final class CardAnimatorListener extends AnimatorListenerAdapter {

  public final CardView cardView;
  public final int filterColor;

  public CardAnimatorListener(CardView cardView, int filterColor) {
    this.cardView = cardView;
    this.filterColor = filterColor;
  }

  @Override
  public final void onAnimationEnd(Animator anim) {
    anim.getClass();
    CardView view = cardView;
    // If a newer animator has replaced this one, the view is left alone. Multiplying by white
    // changes nothing, so clearing the filter looks the same, while 0x808080 would roughly halve
    // each channel.
    if (view.colorAnimator == anim) {
      view.colorAnimator = null;
      if (filterColor == Color.WHITE) {
        view.clearColorFilter();
      } else {
        view.setColorFilter(new LightingColorFilter(filterColor, 0x000000));
      }
    }
  }
}
