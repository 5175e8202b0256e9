/*
 * Shows the deals of a PBN file one at a time, pairing a graphical diagram with the scrollable PBN
 * text. From the menu the user can step through the deals, play one or all of them from a chosen
 * seat, or review the current deal. The deals list and dealIndex are shared by every action:
 * showCurrentDeal draws the deal at dealIndex and writes a position subtitle, navigation moves the
 * index within bounds, and play and review read the deal at it. onCreate launches a
 * SuspendActionCoroutine on the IO dispatcher, and the deal actions assert that deals has been set
 * before they run.
 */
package com.briteren.android.bridge;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briteren.android.bridge.layout.DealView;

import java.util.ArrayList;

import unnamed.Analytics;
import unnamed.AnalysisResult;
import unnamed.AppPreferences;
import unnamed.BridgeDeal;
import unnamed.BridgeGameConfig;
import unnamed.BridgeSettings;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.DealAnalysis;
import unnamed.DealMode;
import unnamed.Direction;
import unnamed.DirectionCompanion;
import unnamed.ErrorDialog;
import unnamed.Lists;
import unnamed.PackageUtils;
import unnamed.PlayRecord;
import unnamed.PreferencesActivityBase;
import unnamed.SuspendActionCoroutine;
import unnamed.TipPrompts;

/**
 * An activity for displaying the contents of a PBN file.
 *
 * The activity has a view for displaying a deal in graphic form along
 * with a scrollable text view for the deal in PBN plain text format.
 */
public final class PbnViewerActivity extends PreferencesActivityBase
{
    public static final int INITIAL_INDEX = 0;
    /**
     * Zero-based position in deals of the deal on screen; navigation keeps it between 0 and
     * deals.size() - 1.
     */
    public int dealIndex;
    /**
     * Null until assigned; every read asserts that it is set.
     */
    public ArrayList<BridgeDeal> deals;
    public DealView dealView;
    public TextView dealTextView;

    /**
     * Plays every deal in the file from the given seat, 0 for north through 3 for west. When the
     * seat differs from the stored play-as ordinal, it first saves that direction's string under
     * playAsDirectionType. For example, seat 3 with a stored ordinal of 0 rewrites the setting,
     * while seat 0 writes nothing. apply updates the in-memory preferences at once and writes to
     * disk in the background, so the new value is already visible when playDeals runs.
     */
    public final void playAllDealsAs(
            @SuppressWarnings("SameParameterValue") final int seat)
    {
        BridgeSettings settings = (BridgeSettings) Lists.getPreferences();
        int playAsDirectionOrdinal = settings.getPlayAsDirectionOrdinal();
        if (seat != playAsDirectionOrdinal)
        {
            AppPreferences appPreferences = (BridgeSettings) Lists.getPreferences();
            Direction playDirection = DirectionCompanion.fromOrdinal(seat);
            SharedPreferences.Editor editor = appPreferences.preferences.edit();
            editor.putString("playAsDirectionType", playDirection.toString());
            editor.apply();
        }
        assert deals != null;
        PackageUtils.playDeals(this, deals, seat);
    }

    /**
     * Draws the deal at dealIndex in both the diagram and the text view, and sets the subtitle to
     * its one-based position; with dealIndex 0 of 5 deals the format receives 1 and 5. The index
     * must lie within the list, or get throws.
     */
    public final void showCurrentDeal()
    {
        assert deals != null;
        BridgeDeal currentDeal = deals.get(dealIndex);
        dealView.setBoardNumber(currentDeal.boardNumber);
        dealView.setHands(currentDeal.hands);
        dealView.setVisibility(View.VISIBLE);
        dealTextView.setText(currentDeal.text);
        // A scroll offset left from the previous deal would otherwise carry over to the new text.
        dealTextView.scrollTo(0, 0); // scroll to top
        assert deals != null;
        int size = deals.size();
        String title = getString(
                    R.string.pbn_viewer_action_bar_subtitle,
                    dealIndex + 1,
                    size);
        //noinspection DataFlowIssue
        getToolbarActionBar().setSubtitle(title);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_toolbar_activity);
        setContentLayout(R.layout.pbn_viewer_activity);
        dealView = findViewById(R.id.pbn_viewer_deal_view);
        dealTextView = findViewById(R.id.pbn_viewer_deal_text_view);
        // ScrollingMovementMethod lets the text view scroll its own content, so long PBN text can
        // be read without a surrounding scroll view.
        dealTextView.setMovementMethod(new ScrollingMovementMethod());
        // Launched once per creation, on the IO dispatcher in this activity's lifecycle scope.
        CoroutineLauncher.launch(
                PackageUtils.getLifecycleScope(this),
                CoroutineDispatchers.io,
                null,
                new SuspendActionCoroutine(this, null, (byte) 10),
                2);
        TipPrompts.showTip(this,
                "showPbnViewerHelp",
                R.string.pbn_viewer_tip_prompt_title,
                R.string.pbn_viewer_tip_prompt_explanation);
        Analytics.logEvent("pbn_viewer_launch");
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu)
    {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.pbn_viewer_activity, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull final MenuItem item)
    {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home ||
                itemId == R.id.action_exit)
        {
            finish();
            return true;
        }
        else if (itemId == R.id.action_previous_deal)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_previous_deal");
            // At the first deal the index stays where it is and nothing is redrawn, though the
            // item is still consumed and logged.
            if (dealIndex > 0)
            {
                dealIndex--;
                showCurrentDeal();
            }
            return true;
        }
        else if (itemId == R.id.action_next_deal)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_next_deal");
            assert deals != null;
            // With 3 deals, index 2 is the last one: 2 < 2 fails, so the view stays on that deal.
            if (dealIndex < deals.size() - 1)
            {
                dealIndex++;
                showCurrentDeal();
            }
            return true;
        }
        else if (itemId == R.id.action_play_as_north)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_play_deal");
            assert deals != null;
            // The current deal is wrapped in a one-element list so that the same playDeals entry
            // point serves one deal or all of them; unlike play-all, this path leaves the stored
            // play-as direction unchanged.
            PackageUtils.playDeals(
                    this,
                    Lists.singletonList(deals.get(dealIndex)),
                    0);
            return true;
        }
        else if (itemId == R.id.action_play_as_east)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_play_deal");
            assert deals != null;
            PackageUtils.playDeals(
                    this,
                    Lists.singletonList(deals.get(dealIndex)),
                    1);
            return true;
        }
        else if (itemId == R.id.action_play_as_south)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_play_deal");
            assert deals != null;
            PackageUtils.playDeals(
                    this,
                    Lists.singletonList(deals.get(dealIndex)),
                    2);
            return true;
        }
        else if (itemId == R.id.action_play_as_west)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_play_deal");
            assert deals != null;
            PackageUtils.playDeals(
                    this,
                    Lists.singletonList(deals.get(dealIndex)),
                    3);
            return true;
        }
        else if (itemId == R.id.action_play_all_as_north)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_play_deal");
            playAllDealsAs(0);
            return true;
        }
        else if (itemId == R.id.action_play_all_as_east)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_play_deal");
            playAllDealsAs(1);
            return true;
        }
        else if (itemId == R.id.action_play_all_as_south)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_play_deal");
            playAllDealsAs(2);
            return true;
        }
        else if (itemId == R.id.action_play_all_as_west)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_play_deal");
            playAllDealsAs(3);
            return true;
        }
        else if (itemId == R.id.action_review)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_pbn_viewer_play_review");
            assert deals != null;
            BridgeDeal bridgeDeal = deals.get(dealIndex);
            // Game settings come from the default settings' game config, with the game type forced
            // to DUPLICATE for this analysis and the review.
            final BridgeGameConfig config =
                    new BridgeGameConfig(BridgeSettings.defaultSettings.loadGameConfig());
            config.gameType = DealMode.DUPLICATE;
            final DealAnalysis dealAnalysis =
                    new DealAnalysis(config, bridgeDeal);
            final AnalysisResult result = dealAnalysis.analyze(0);
            // A null or empty result list leaves nothing to review, and an error dialog is shown
            // instead.
            if (result.getResults() != null &&
                    !result.getResults().isEmpty())
            {
                // The last entry of the results is passed to the review; with four results that is
                // index 3.
                int lastIndex = result.getResults().size() - 1;
                PlayRecord bestPlay = result.getResults().get(lastIndex);
                assert bestPlay != null;
                TipPrompts.showReview(
                        this, 2, config, bestPlay, 1);
            }
            else
                new ErrorDialog(this,
                        R.string.generic_error,
                        R.string.pbn_viewer_cannot_review_play, null).show();
            return true;
        }
        // Unhandled items fall back to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
