/*
 * Shows the end-of-game prompt, filling a winner line, an optional score line and two buttons from
 * the fragment's arguments. onCreateView binds the views, and onViewCreated wires and fills them
 * through that binding. onStart can embed a win-animation child fragment and play a sound.
 * navigateAfterGameOver removes the prompt from its parent's fragment manager. It then either asks
 * the host to start another game or finishes the activity, logging which was chosen.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.PlayFragment;

import java.util.ArrayList;
import java.util.List;

public final class GameOverFragment2 extends BaseFragment {
    /**
     * Null until onCreateView succeeds; onViewCreated reads it, so onCreateView must run first.
     */
    public GameOverBinding binding;
    /**
     * Read only in onStart, where its value is cast to a List of cards.
     */
    public final Lazy2 deck$delegate;

    public GameOverFragment2() {
        super(R.layout.game_over_prompt);
        this.deck$delegate = new Lazy2(new ArgumentsDelegate(this, (byte) 25));
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.game_over_prompt, viewGroup, false);
        // id always names the view being checked, so a failed lookup reports the first missing
        // view. For example, if the scores text is absent, the message names game_over_scores.
        int id = R.id.game_over_line1;
        final TextView textView = (TextView) ArrayValidator.findChildViewById(inflate, R.id.game_over_line1);
        if (textView != null) {
            id = R.id.game_over_main_menu;
            final Button button = (Button) ArrayValidator.findChildViewById(inflate, R.id.game_over_main_menu);
            if (button != null) {
                id = R.id.game_over_play_again;
                final Button button2 = (Button) ArrayValidator.findChildViewById(inflate, R.id.game_over_play_again);
                if (button2 != null) {
                    id = R.id.game_over_scores;
                    final TextView textView2 = (TextView) ArrayValidator.findChildViewById(inflate, R.id.game_over_scores);
                    if (textView2 != null) {
                        id = R.id.game_over_title;
                        // The title must exist in the layout but is not kept in the binding.
                        if ((TextView) ArrayValidator.findChildViewById(inflate, R.id.game_over_title) != null) {
                            id = R.id.win_animation_container;
                            final FrameLayout frameLayout = (FrameLayout) ArrayValidator.findChildViewById(inflate, R.id.win_animation_container);
                            if (frameLayout != null) {
                                final ConstraintLayout root = (ConstraintLayout) inflate;
                                this.binding = new GameOverBinding(root, textView, button, button2, textView2, frameLayout, (byte) 7);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        Failures.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every onStart while the argument stays true, so coming back to the fragment
        // plays the animation and the sound again.
        if (this.requireArguments().getBoolean("ARG_SHOW_ANIMATION")) {
            final List list = (List) this.deck$delegate.getValue();
            final long long1 = this.requireArguments().getLong("ARG_DURATION");
            final BaseFragment baseFragment = new WinAnimationFragment();
            final Bundle bundle = new Bundle();
            // Copying the deck into an ArrayList lets it be stored with putSerializable whatever
            // the list's own type.
            bundle.putSerializable("ARG_DECK", new ArrayList<>(list));
            bundle.putLong("ARG_DURATION", long1);
            baseFragment.setArguments(bundle);
            final FragmentManager childFragmentManager = this.getChildFragmentManager();
            final FragmentTransaction fragmentTransactionBuilder = childFragmentManager.beginTransaction();
            // replace removes whatever is already in the container, so a repeat onStart swaps the
            // animation fragment instead of stacking a second one.
            fragmentTransactionBuilder.replace(R.id.win_animation_container, baseFragment, "WinAnimationFragment");
            // Allows the commit even after the state has been saved; the change is then lost if
            // that state is restored.
            fragmentTransactionBuilder.commitAllowingStateLoss();
            final AppFlags d = AppFlags.INSTANCE;
            final SoundManager soundManager = d.soundManager;
            // A soundManager that was never set is reported by name through throwUninitialized
            // instead of being played.
            if (soundManager == null) {
                StringUtil.throwUninitialized("soundManager");
                throw null;
            }
            soundManager.play(SoundEffect.WIN_SOUND);
            CoroutineLauncher.launch(PackageUtils.getLifecycleScope(this.getViewLifecycleOwner()), null, null, new CoroutineBlock(this, null, (byte) 5), 3);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        ((Button) this.binding.playAgainButton).setOnClickListener(new VisibilityClickListener(this, (byte) 0));
        ((Button) this.binding.mainMenuButton).setOnClickListener(new VisibilityClickListener(this, (byte) 1));
        // Continue-only mode hides play-again with INVISIBLE, which keeps its layout space, and
        // relabels the main-menu button.
        if (this.requireArguments().getBoolean("ARG_SHOW_CONTINUE_BUTTON_ONLY")) {
            ((Button) this.binding.playAgainButton).setVisibility(View.INVISIBLE);
            ((Button) this.binding.mainMenuButton).setText(R.string.generic_continue);
        }
        ((TextView) this.binding.winnerLine).setText(this.requireArguments().getString("ARG_GAME_OVER_WINNER_LINE"));
        // With no score line the view is hidden and the method returns; otherwise the view is made
        // VISIBLE and filled.
        final String string = this.requireArguments().getString("ARG_GAME_OVER_SCORE_LINE");
        if (string == null) {
            ((TextView) this.binding.scoresLine).setVisibility(View.INVISIBLE);
            return;
        }
        ((TextView) this.binding.scoresLine).setVisibility(View.VISIBLE);
        ((TextView) this.binding.scoresLine).setText(this.requireArguments().getString("ARG_GAME_OVER_SCORE_LINE"));
    }

    /**
     * true plays again; false leaves for the main menu.
     */
    public final void navigateAfterGameOver(boolean b) {
        final FragmentManager parentFragmentManager = this.getParentFragmentManager();
        final FragmentTransaction fragmentTransactionBuilder = parentFragmentManager.beginTransaction();
        // The removal is committed first, so the prompt is gone before the host plays again or the
        // activity finishes.
        fragmentTransactionBuilder.remove(this);
        fragmentTransactionBuilder.commitAllowingStateLoss();
        final Fragment parentFragment = this.getParentFragment();
        final PlayFragment gameHost = (parentFragment instanceof PlayFragment) ? (PlayFragment) parentFragment : null;
        // If the parent is not the play screen, the overlay is removed and nothing more happens.
        if (gameHost != null) {
            final BaseFragment playFragment = gameHost;
            if (b) {
                final FirebaseAnalytics analytics = AnalyticsLogger.analytics;
                AnalyticsLogger.logEvent("menu", "content", "menu_game_over_play_again");
                // The play fragment's host must implement PlayAgainHandler, or this cast throws
                // ClassCastException.
                final Object host = playFragment.getHost();
                ((PlayAgainHandler) host).playAgain();
                return;
            }
            final FirebaseAnalytics analytics2 = AnalyticsLogger.analytics;
            AnalyticsLogger.logEvent("menu", "content", "menu_game_over_main_menu");
            // Leaving finishes the whole activity that hosts the play fragment.
            playFragment.getActivity().finish();
        }
    }
}
