/*
 * Screen that replays a finished bridge deal table by table. Table number, review data and table
 * states come from lazy holders set up in the constructor, and getCurrentTable maps the 1-based
 * table number to an index. onStart refreshes the review state, lays out the four hands and starts
 * a solver when the deal has a trump suit. onViewCreated wires menus, click handlers and the
 * subtitle, and the other methods open a preview, the bidding review, an analysis or a solution
 * view.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briteren.android.bridge.BridgePlayActivity;
import com.briteren.android.bridge.layout.BiddingReviewView;
import com.briteren.android.bridge.layout.BridgeCardTableLayout;
import com.briteren.android.bridge.playanalysis.BridgePlayAnalysisActivity;
import com.briteren.android.cards.layout.HandLayout;
import com.briteren.android.cards.layout.TrickLayout;
import com.briteren.android.cards.playreview.PlayReviewActivity;

import java.util.ArrayList;
import java.util.List;

public final class PlayReviewFragment extends BaseFragment2 {

  public final Lazy2 reviewDataLazy;

  public final Lazy2 tableNumberLazy;

  public final Lazy2 tableStatesLazy;

  public final MenuActionHandler menuProvider;

  public final DealSolveRunner actionRunner;

  public final SolutionCache usesCppForBridge;

  public ProgressDialog progressDialog;

  /**
   * getTableNumber, getReviewData and getCurrentTable read the three lazy holders built here.
   */
  public PlayReviewFragment() {
    PlayReviewCallback tableNumberInit = new PlayReviewCallback(this, (byte)2);
    Lazy2 lazyTN = new Lazy2(tableNumberInit);
    this.tableNumberLazy = lazyTN;
    PlayReviewCallback reviewDataInit = new PlayReviewCallback(this, (byte)3);
    Lazy2 lazyRD = new Lazy2(reviewDataInit);
    this.reviewDataLazy = lazyRD;
    PlayReviewCallback tableStatesInit = new PlayReviewCallback(this, (byte)4);
    Lazy2 lazyTS = new Lazy2(tableStatesInit);
    this.tableStatesLazy = lazyTS;
    MenuActionHandler handler = new MenuActionHandler(this, (byte)3);
    this.menuProvider = handler;
    DealSolveRunner runner = new DealSolveRunner();
    this.actionRunner = runner;
    SolutionCache cache = new SolutionCache();
    this.usesCppForBridge = cache;
  }

  @Override
  public final void onStart() {
    super.onStart();
    getReviewStateManager().refresh();

    // Hands are indexed 0 to 3, one per seat.
    for (int i = 0; i < 4; i++) {
      getTableLayout().getHandLayout(i).setHandDisplayType(HandLayout.HandDisplayType.SINGLE_ROW_FULL_MAX_SPACING);
    }
    Suit2 trump = getCurrentTable().trump;
    Suit2 no_trump = Suit2.NOTRUMP;
    // The background runner starts only when trump is not NOTRUMP. It receives the deal, the trump
    // and a callback tagged 0.
    if (!StringUtil.areEqual(no_trump, trump)) {
      PathList model = getCurrentTable().deal;
      Suit2 trump_2 = getCurrentTable().trump;
      ReviewRunnable onReady = new ReviewRunnable(this, (byte)0);
      this.actionRunner.start(model, trump_2, onReady);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {

    view.getClass();
    HostActivity host3 = requireHostActivity();
    LifecycleOwner owner3 = getViewLifecycleOwner();
    Lifecycle.State state3 = Lifecycle.State.RESUMED;
    // Both menu providers are tied to the view lifecycle, so they appear only while it is at least
    // RESUMED and are removed when the view is destroyed.
    host3.addMenuProvider(callbacks, owner3, state3);
    TrickLayout trick = (TrickLayout)view.findViewById(com.briteren.android.bridge.R.id.trick);
    trick.setOnClickListener(new ReviewClickHandler(this, (byte)0));
    HostActivity host4 = requireHostActivity();
    LifecycleOwner owner4 = getViewLifecycleOwner();
    Lifecycle.State state4 = Lifecycle.State.RESUMED;
    host4.addMenuProvider(menuProvider, owner4, state4);
    view.findViewById(com.briteren.android.bridge.R.id.table_info_tricks).setOnClickListener(new ReviewClickHandler(this, (byte)1));
    BridgeCardTableLayout table = (BridgeCardTableLayout)getTableLayout();
    PlayReviewCallback resultClick = new PlayReviewCallback(this, (byte)0);
    table.setResultContractOnClickListener(resultClick);
    BridgeCardTableLayout tableSolution = (BridgeCardTableLayout)getTableLayout();
    PlayReviewCallback solutionClick = new PlayReviewCallback(this, (byte)1);
    tableSolution.setSolutionContractOnClickListener(solutionClick);
    // Table 1 gets the table-one subtitle and any other number gets the table-two text. The host
    // must be a PlayReviewActivity or the cast throws.
    String title = getTableNumber() == 1
      ? getString(com.briteren.android.bridge.R.string.play_review_duplicate_action_bar_subtitle_table_one)
      : getString(com.briteren.android.bridge.R.string.play_review_duplicate_action_bar_subtitle_table_two);
    title.getClass();
    PlayReviewActivity activity = (PlayReviewActivity)requireHostActivity();
    ActionBar formatter = activity.getActionBarController();
    formatter.setSubtitle(title);
  }

  public final void openPlayPreview(int targetViewId) {

    PlayPreviewBuilder request = new PlayPreviewBuilder(getReviewData(),
      getCurrentTable().ownSeat.major,
      getCurrentTable().deal,
      getCurrentTable().bids,
      getCurrentTable().plays);
    PlayReviewStateManager status = getReviewStateManager();
    PlayReviewState status1 = status.state;
    status1.getClass();
    PlayReviewState st = status1;
    int currentBid;
    // The preview position follows the review state: 0 at the deal, the current trick index during
    // play, and 9999 once the hand is over.
    switch (st) {
      case DEAL:
        currentBid = 0;
        break;
      case PLAY: {
        int trickNumber = status.history.currentTrickIndex();
        currentBid = trickNumber;
        break;
      }
      case HAND_OVER:
        currentBid = 9999;
        break;
      default:
        Assertions.unreachable();
        return;
    }
    PlayPreview psRequest = request.build(9999, currentBid);
    int defaultIndex = BridgePlayActivity.DEFAULT_INDEX;
    HostActivity activity3 = requireHostActivity();
    BridgeGameConfig activityRequest = psRequest.toGameConfig();
    ArrayValidator.openPreview(activity3, activityRequest, targetViewId);
  }

  public final void showBiddingReview() {

    ConfigEntry2 bidEntry = new ConfigEntry2(getCurrentTable().ownSeat.major);
    BridgeGameConfig request = getReviewData();
    ArrayList bids = getCurrentTable().bids;
    BiddingReviewFragment biddingFragment = BiddingReviewFactory.create(request, 1, bidEntry, bids, true);

    BidClickListener bidClickListener = new BidClickListener(new FragmentCallback(this, (byte)27));
    biddingFragment.clickListener = bidClickListener;
    BiddingReviewPromptBinding binding = biddingFragment.binding;
    // When a binding already exists, the listener is also set directly on its review view; without
    // one, only the fragment field holds it.
    if (binding != null) {
      BiddingReviewView biddingReviewView = binding.reviewView;
      biddingReviewView.setClickOnBidListener(bidClickListener);
    }
    FragmentManager activityR = getParentFragmentManager();
    activityR.getClass();
    FragmentTransaction transactionT = activityR.beginTransaction();
    transactionT.replace(com.briteren.android.bridge.R.id.full_layout_info_fragment_container, biddingFragment, "BiddingReviewFragment");
    // commitAllowingStateLoss lets the replace go through even after state is saved, and such a
    // change can be lost if the activity is restored.
    transactionT.commitAllowingStateLoss();
  }

  /**
   * Logs an analytics event, then launches the analysis for the current table, using the value
   * from getMyPlayerIndex as the board number.
   */
  public final void openDoubleDummyAnalysis() {

    FirebaseAnalytics firebaseLogger = AnalyticsLogger.analytics;
    String eventName = "play_review_show_double_dummy_analysis";
    AnalyticsLogger.logEvent(eventName);

    int targetViewId = getReviewStateManager().history.position;
    BridgeGameConfig config = getReviewData();
    TableState tbl = getCurrentTable();
    int boardNumber = getMyPlayerIndex();

    config.getClass();
    tbl.getClass();
    PathList spec = tbl.deal;
    int ownSeat = tbl.ownSeat.major;
    Contract trump = tbl.contract;
    ArrayList bids = tbl.bids;
    List plays = tbl.plays;
    List dummyCards = EmptyLists.EMPTY;
    boolean isDummyLayoutShown = false;
    // These mask tests are constant: 0x180 & 0x20 and 0x180 & 0x40 are both 0, so the real bids
    // and plays are passed.
    ArrayList bids2 = (0x180 & 0x20) != 0 ? null : bids;
    List plays2 = (0x180 & 0x40) != 0 ? dummyCards : plays;
    BridgeSettings settings = BridgeSettings.defaultSettings;
    GameEngine engine = settings.createGameEngine(config);
    // The engine works out a starting play, but 0xff & 0x100 is 0, so the request receives the
    // history position instead.
    int currentTrickIndex = engine.getStartingPlay(trump, boardNumber, !plays2.isEmpty());
    int currentTrickIndex2 = (0xff & 0x100) != 0 ? currentTrickIndex : targetViewId;

    AnalysisRequest request = new AnalysisRequest(config,
      spec,
      ownSeat,
      trump,
      boardNumber,
      bids2,
      plays2,
      isDummyLayoutShown,
      currentTrickIndex2);
    Context ctx = requireContext();
    AnalysisLauncher.start(ctx, request);
  }

  public final void showSolution(int tableNumber) {

    // Asking for the table already on screen fails the requirement.
    if (getTableNumber() != tableNumber) {

      FirebaseAnalytics firebaseLogger = AnalyticsLogger.analytics;
      String eventName = "play_review_show_solution";
      AnalyticsLogger.logEvent(eventName);

      TableState[] allTables = (TableState[]) this.tableStatesLazy.getValue();
      int tableCount = allTables.length;
      // With exactly two tables, the solution view opens for the other table: 1 maps to 2 and
      // anything else maps to 1.
      if (tableCount == 2) {
        int ownTable = getTableNumber() == 1 ? 2 : 1;
        HostActivity activity3 = requireHostActivity();
        int boardNumber = getMyPlayerIndex();
        BridgeGameConfig gameConfig = getReviewData();
        allTables = (TableState[]) this.tableStatesLazy.getValue();
        List tableSpecs = CollectionUtils.toList(allTables);
        SolutionLauncher.show(activity3, boardNumber, gameConfig, tableSpecs, ownTable);
      } else {

        int requestedTable = getTableNumber();
        // With any other table count, only table 1 may load a solution, and other numbers fail the
        // requirement.
        if (requestedTable == 1) {

          // The dialog is built once and reused. It cannot be cancelled, and its negative button
          // (-2) runs the handler tagged 9.
          if (progressDialog == null) {
            Context ctx = getHostActivity();
            progressDialog = new ProgressDialog(ctx);
            ProgressDialog dialog = progressDialog;
            dialog.setCancelable(false);
            Dialog dialog2 = progressDialog;
            dialog2.getClass();
            dialog2.setTitle(com.briteren.android.bridge.R.string.play_review_playing_progress_title);
            dialog = progressDialog;
            dialog.getClass();
            String message = getString(com.briteren.android.bridge.R.string.play_review_playing_progress_content);
            dialog.setMessage(message);

            AlertDialog dialog3 = progressDialog;
            dialog3.getClass();
            String string = getString(com.briteren.android.bridge.R.string.generic_cancel);
            DialogClickHandler cancelClick = new DialogClickHandler(this, (byte)9);
            dialog3.setButton(-2, string, cancelClick);

            Dialog dialog5 = progressDialog;
            dialog5.getClass();
            dialog5.show();
          }

          ConfigEntry2 ownSeat2 = getCurrentTable().ownSeat;
          PathList model2 = getCurrentTable().deal;

          ReviewRunnable loadingSolution1 = new ReviewRunnable(this, (byte)1);

          SolutionCache cache = this.usesCppForBridge;
          cache.getClass();
          boolean alreadyStarted = cache.loading;
          // If a load is already running the call ends here, and the dialog stays up.
          if (alreadyStarted) {
            return;
          }

          TableState cachedEntry = SolutionCache.lastSolution;

          PathList cachedModel = cachedEntry != null ? cachedEntry.deal : null;
          // The static lastSolution is reused when its deal equals this deal, and the callback
          // then runs at once on the calling thread. A null cache entry compares as null and falls
          // through to a new load.
          boolean cacheReady2 = StringUtil.areEqual(cachedModel, model2);
          if (cacheReady2) {
            cache.result = SolutionCache.lastSolution;
            loadingSolution1.run();
            return;
          } else {
            cache.result = null;
            // loading is set before the worker thread starts, so repeat calls during the load
            // return early above.
            cache.loading = true;
            SolutionLoadTask worker = new SolutionLoadTask(cache, ownSeat2, model2, loadingSolution1);
            Thread loadingSolution = new Thread(worker);
            loadingSolution.start();
            return;
          }
        } else {
          AppLogger.fail("Failed requirement.");
        }
      }
    } else {
      AppLogger.fail("Failed requirement.");
    }
  }

  public final BridgeGameConfig getReviewData() {
    return (BridgeGameConfig) this.reviewDataLazy.getValue();
  }

  /**
   * Table numbers are 1-based, so 0 or a number past the array length throws
   * ArrayIndexOutOfBoundsException.
   */
  public final TableState getCurrentTable() {
    TableState[] tableStates = (TableState[]) this.tableStatesLazy.getValue();
    int tableNumber = getTableNumber();
    int index = tableNumber - 1;
    return tableStates[index];
  }

  public final int getTableNumber() {
    return ((Number)this.tableNumberLazy.getValue()).intValue();
  }
}
