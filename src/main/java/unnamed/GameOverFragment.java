/*
 * Shows the match-point game-over prompt. onCreateView inflates the layout, checks that five child
 * views are present and keeps the root, the main-menu button, the view-results button and the win
 * animation container in a ViewBindingHolder. onViewCreated then puts click listeners on the two
 * buttons, so it depends on binding already being set by onCreateView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.R;

public final class GameOverFragment extends BaseFragment {
   public ViewBindingHolder binding;
   public Action mainMenuListener;
   public Action viewResultsListener;

   public GameOverFragment() {
      super(R.layout.game_over_prompt);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      // Calling getClass serves as a null check: a null inflater throws NullPointerException here.
      inflater.getClass();
      View root = inflater.inflate(R.layout.matchpoint_game_over_prompt, container, false);
      // id always holds the view being looked up, so when a lookup fails the error below names
      // that view.
      int id = R.id.game_over_line1;
      // line1 and title are only checked for presence and are not kept in the binding.
      TextView line1 = (TextView)ArrayValidator.findChildViewById(root, id);
      if (line1 != null) {
         id = R.id.game_over_main_menu;
         Button mainMenuButton = (Button)ArrayValidator.findChildViewById(root, id);
         if (mainMenuButton != null) {
            id = R.id.game_over_title;
            TextView title = (TextView)ArrayValidator.findChildViewById(root, id);
            if (title != null) {
               id = R.id.matchpoint_game_over_view_results;
               Button viewResultsButton = (Button)ArrayValidator.findChildViewById(root, id);
               if (viewResultsButton != null) {
                  id = R.id.win_animation_container;
                  FrameLayout animationContainer = (FrameLayout)ArrayValidator.findChildViewById(root, id);
                  if (animationContainer != null) {
                     ConstraintLayout layout = (ConstraintLayout)root;
                     // onViewCreated reads the buttons back as the holder's second and third
                     // slots, so this argument order has to stay in step with those reads.
                     this.binding = new ViewBindingHolder(layout, mainMenuButton, viewResultsButton, animationContainer);
                     layout.getClass();
                     return layout;
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the failing id into its
      // resource name for the message.
      Failures.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      ViewBindingHolder binding = this.binding;
      // A null binding, meaning onCreateView did not run or failed, throws here before any
      // listener is set.
      binding.getClass();
      ((Button)binding.third).setOnClickListener(new GameOverClickListener(this, (byte)0));
      ViewBindingHolder currentBinding = this.binding;
      currentBinding.getClass();
      ((Button)currentBinding.second).setOnClickListener(new GameOverClickListener(this, (byte)1));
   }
}
