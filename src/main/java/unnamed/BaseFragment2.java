/*
 * Base for the play-review screen, which drives a PlayReviewStateManager built from the subclass's
 * review data, table and seat. onActivityCreated creates the manager, puts the center info
 * fragment in place and then restores saved state, and onSaveInstanceState writes the same keys
 * back out. The backward and forward handlers step the manager's history, refresh it and rebuild
 * the options menu. Every method that reads the manager must run after onActivityCreated, because
 * getReviewStateManager fails until then.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briteren.android.cards.layout.BaseCardTableLayout;

import java.util.ArrayList;

public abstract class BaseFragment2 extends BaseFragment {
    public final MenuActionHandler callbacks = new MenuActionHandler(this, (byte) 0);

    public PlayReviewStateManager playReviewStateManager;

    /**
     * The play_fragment layout given to the superclass must contain the table_layout and both
     * fragment container ids used below.
     */
    public BaseFragment2() {
        super(com.briteren.android.bridge.R.layout.play_fragment);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only works when the concrete subclass is PlayReviewFragment; any other subclass fails
        // here with ClassCastException.
        PlayReviewFragment _this = (PlayReviewFragment) this;
        playReviewStateManager = new PlayReviewStateManager(_this, _this.getReviewData(), _this.getCurrentTable(), _this.getMyPlayerIndex());
        PlayReviewCenterInfoFragment fMainArea = new PlayReviewCenterInfoFragment();
        FragmentManager fm = getChildFragmentManager();
        // Calling getClass() on a reference is a null check: it throws NullPointerException when
        // the reference is null.
        fm.getClass();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(com.briteren.android.bridge.R.id.between_hands_fragment_container, fMainArea, null);
        // commitAllowingStateLoss lets the commit go ahead even after the state has been saved,
        // where a plain commit would throw.
        ft.commitAllowingStateLoss();
        // restore playReviewStateManager state
        Bundle bundle = savedInstanceState;
        if (bundle != null) {
            PlayReviewStateManager stateManager = getReviewStateManager();
            // If the bottom-player key is absent, the value the new manager already holds is kept.
            stateManager.bottomPlayerIndex = bundle.getInt("SAVED_INSTANCE_STATE_PLAY_BOTTOM_PLAYER_INDEX", stateManager.bottomPlayerIndex);
            String stateName = bundle.getString("SAVED_INSTANCE_STATE_STATE_NAME");
            // The state name must have been saved; a missing name fails here, and a name that
            // matches no PlayReviewState constant makes valueOf throw IllegalArgumentException.
            stateName.getClass();
            PlayReviewState state = PlayReviewState.valueOf(stateName);
            state.getClass();
            stateManager.setState(state, GameEvent.BY_CARD);
            stateManager.history.restoreState(bundle);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        PlayReviewStateManager stateManager = getReviewStateManager();
        outState.putInt("SAVED_INSTANCE_STATE_PLAY_BOTTOM_PLAYER_INDEX", stateManager.bottomPlayerIndex);
        // toString() on the enum gives the constant name, which valueOf in onActivityCreated reads
        // back.
        outState.putString("SAVED_INSTANCE_STATE_STATE_NAME", stateManager.state.toString());
        stateManager.history.saveState(outState);
    }

    public final void onReviewBackward(GameEvent justBefore) {
        PlayReviewStateManager stateManager = getReviewStateManager();
        justBefore.getClass();
        // If the history cannot step back from this event, nothing is logged, changed or redrawn.
        if (stateManager.history.canStepBack(justBefore)) {
            FirebaseAnalytics analytics = AnalyticsLogger.firebaseAnalytics;
            AnalyticsLogger.logEvent("menu", "content", "menu_play_review_backward");
            PlayReviewStateManager stateManager2 = getReviewStateManager();
            stateManager2.history.stepBack(justBefore);
            stateManager2.refresh();
            // Makes the activity rebuild its options menu after the step.
            getActivity().invalidateOptionsMenu();
        }
    }

    public final void onReviewForward(GameEvent justAfter) {
        PlayReviewStateManager stateManager = getReviewStateManager();
        justAfter.getClass();
        // The same flow as onReviewBackward, run in the forward direction.
        if (stateManager.history.canStepForward(justAfter)) {
            FirebaseAnalytics analytics = AnalyticsLogger.firebaseAnalytics;
            AnalyticsLogger.logEvent("menu", "content", "menu_play_review_forward");
            PlayReviewStateManager stateManager2 = getReviewStateManager();
            stateManager2.history.stepForward(justAfter);
            stateManager2.refresh();
            getActivity().invalidateOptionsMenu();
        }
    }

    public final void showIndividualScores() {
        PlayReviewFragment _this = (PlayReviewFragment) this;
        ArrayList tricks = _this.getCurrentTable().tricks;
        BridgeGameConfig options = getReviewStateManager().options;
        Contract contract = getReviewStateManager().deal.contract;
        AppFlags flags = AppFlags.INSTANCE;
        ArrayList names = flags.settings.getPlayerNameList();
        options.getClass();
        BaseFragment fragment = new PlayLogDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_OPTIONS", options.toString());
        args.putSerializable("ARG_CONTRACT", contract);
        // The tricks and names are put in the arguments as new ArrayList copies, so later changes
        // to the source lists do not reach the bundle.
        args.putSerializable("TRICKS_PARCELABLE", new ArrayList<>(tricks));
        args.putStringArrayList("PLAYER_NAMES_PARCELABLE", new ArrayList<>(names));
        fragment.setArguments(args);
        // open new fragment
        FragmentManager fm = getChildFragmentManager();
        fm.getClass();
        FragmentTransaction ft = fm.beginTransaction();
        // The tag lets this dialog fragment be found later through findFragmentByTag.
        ft.replace(com.briteren.android.bridge.R.id.full_layout_info_fragment_container, fragment, "IndividualGameScoreFragment");
        ft.commitAllowingStateLoss();
    }

    public final BaseCardTableLayout getTableLayout() {
        // requireView() throws IllegalStateException if the fragment's view has not been created
        // yet or has already been destroyed.
        View vT = requireView().findViewById(com.briteren.android.bridge.R.id.table_layout);
        vT.getClass();
        return (BaseCardTableLayout) vT;
    }

    public final int getMyPlayerIndex() {
        // An explicit ARG_MY_PLAYER_INDEX argument overrides the player's direction setting.
        if (getArguments().containsKey("ARG_MY_PLAYER_INDEX")) {
            return getArguments().getInt("ARG_MY_PLAYER_INDEX");
        }
        AppFlags flags = AppFlags.INSTANCE;
        return flags.settings.getPlayAsDirectionOrdinal();
    }

    public final PlayReviewStateManager getReviewStateManager() {
        PlayReviewStateManager manager = playReviewStateManager;
        if (manager != null) {
            return manager;
        }
        // Calling this before onActivityCreated has set the field raises an error instead of
        // returning null.
        Checks.throwUninitializedPropertyAccess("playReviewStateManager");
        throw null;
    }
}
