/*
 * Shows the saved deals in a list with a diagram of the selected one, and routes menu actions for
 * importing PBN files, searching, editing, playing, sharing and deleting. The list adapter and the
 * deal view are created in onCreate and read the shared deals list; the adapter's selectedPosition
 * picks the deal that each deal action works on. Database work goes through DealDatabaseCoroutine
 * on the IO dispatcher in the lifecycle scope, once on every resume and once for the delete
 * action. Actions that need a selected deal are reached only when deals is non-empty.
 */
package com.briteren.android.bridge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.android.bridge.layout.DealView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Analytics;
import unnamed.CancelListener;
import unnamed.ClickListener;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.DealDatabaseCallback;
import unnamed.DealDatabaseCoroutine;
import unnamed.DealListAdapter;
import unnamed.DealSearchListener;
import unnamed.DialogBuilder;
import unnamed.EmptyLists;
import unnamed.PathList;
import unnamed.PackageUtils;
import unnamed.PreferencesActivityBase;
import unnamed.SavedDeal;
import unnamed.TipPrompts;

/**
 * An activity for viewing the deals stored in the bridge deal database.
 */
public final class DealDatabaseViewerActivity extends PreferencesActivityBase
{
    /**
     * Created in onCreate; getSelectedDeal reads its selectedPosition, so it must exist before any
     * lookup while deals is non-empty.
     */
    public DealListAdapter adapter;
    public DealView dealView;
    public RecyclerView recyclerView;
    /**
     * Starts as the shared empty list, so getSelectedDeal returns null and the menu guard skips
     * deal actions until deals are present; the adapter in onCreate is built from whatever list
     * this field holds at that moment.
     */
    public List deals = EmptyLists.INSTANCE;
    /**
     * Registered in the constructor because the androidx result API requires registration before
     * the activity is started; picked documents go to a DealDatabaseCallback bound to this
     * activity.
     */
    public final ActivityResultLauncher<String[]> pbnImportLauncher;
    /**
     * Static, so one single thread is shared by every instance of the activity, and tasks
     * submitted to it run one at a time in submission order.
     */
    public static final ExecutorService backgroundExecutor =
            Executors.newSingleThreadExecutor();

    /**
     * Constructs a new activity.
     */
    public DealDatabaseViewerActivity()
    {
        pbnImportLauncher = registerForActivityResult(
                new ActivityResultContracts.OpenDocument(),
                new DealDatabaseCallback(this));
    }

    /**
     * Starts play of the selected deal from the given seat, 0 to 3 in the order north, east,
     * south, west used by the menu items. Callers must first check that deals is non-empty: the
     * assert only fires when assertions are enabled, and otherwise a null deal fails on the field
     * read.
     */
    public final void playDealAs(
            @SuppressWarnings("SameParameterValue") final int seat)
    {
        SavedDeal deal = getSelectedDeal();
        assert deal != null;
        PackageUtils.playDeal(this, deal.boardNumber, new PathList(deal.contents), seat);
    }

    /**
     * Returns null for an empty list, and otherwise the element at the adapter's selected position
     * cast to SavedDeal; with three deals and selectedPosition 1 it returns the second. A position
     * outside the list throws from List.get, so the adapter's selection must stay below
     * deals.size().
     */
    @Nullable
    public final SavedDeal getSelectedDeal()
    {
        if (!deals.isEmpty())
        {
            assert adapter != null;
            int selectedPosition = adapter.selectedPosition;
            return (SavedDeal) deals.get(selectedPosition);
        }
        else
            return null;
    }
    
    /**
     * Redraws the diagram from the selected deal's board number and contents, or hides it when
     * nothing is selected. INVISIBLE rather than GONE keeps the space the view takes in the
     * layout.
     */
    public final void updateDealView()
    {
        final SavedDeal deal = getSelectedDeal();
        if (deal != null)
        {
            int boardNumber = deal.boardNumber;
            PathList hands = new PathList(deal.contents);
            dealView.setBoardNumber(boardNumber);
            dealView.setHands(hands);
            dealView.setVisibility(View.VISIBLE);
        }
        else
            dealView.setVisibility(View.INVISIBLE);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The findViewById calls below come after both layout calls, so the deal view and the list
        // exist when they are looked up.
        setContentView(R.layout.common_toolbar_activity);
        setContentLayout(R.layout.deal_database_viewer_activity);
        dealView = findViewById(R.id.deal_database_deal_view);
        recyclerView = findViewById(R.id.deal_database_viewer_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DealListAdapter(this, deals);
        recyclerView.setAdapter(adapter);
        // Item clicks go to a DealDatabaseCallback, a separate instance of the class that also
        // receives import results.
        adapter.itemClickListener = new DealDatabaseCallback(this);
        TipPrompts.showTip(this,
                "dealDatabaseHelp",
                R.string.deal_database_viewer_tip_prompt_title,
                R.string.deal_database_viewer_tip_prompt_explanation);
        Analytics.logEvent("deal_database_viewer_launch");
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu)
    {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.deal_database_activity, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull final MenuItem item)
    {
        final int itemId = item.getItemId();
        // The toolbar up arrow and the exit item both close the screen.
        if (itemId == android.R.id.home ||
                itemId == R.id.action_exit)
        {
            finish();
            return true;
        }
        else if (itemId == R.id.action_import_pbn)
        {
            // Both plain text and generic binary types are accepted, so the picker also offers
            // files the system tags as application/octet-stream.
            final String[] mimeTypes = new String[]{"text/plain",
                    "application/octet-stream"};
            pbnImportLauncher.launch(mimeTypes, null);
            return true;
        }
        else if (itemId == R.id.action_search)
        {
            Analytics.logSelectContent(
                    "menu",
                    "content",
                    "menu_database_search");
            // A single ClickListener is shared by both date fields.
            final ClickListener dateClickListener = new ClickListener(this, (byte) 10);
            final DialogBuilder searchDialogBuilder = new DialogBuilder(this);
            // The dialog is built as non-cancelable, which leaves the OK and cancel buttons as the
            // ways to close it.
            searchDialogBuilder.params.cancelable = false;
            final LayoutInflater inflater = getLayoutInflater();
            // Inflated with a null parent and without attaching, because the dialog takes the
            // layout through setView.
            final View dialogLayout = inflater.inflate(
                    R.layout.deal_database_viewer_search_dialog,
                    null,
                    false);

            TextView startDateTextView = dialogLayout.findViewById(
                    R.id.deal_database_viewer_search_dialog_start_date);
            // Both date fields start at the any-date text; the search listener receives these
            // views themselves rather than stored dates.
            startDateTextView.setText(R.string.deal_database_viewer_search_any_date);
            startDateTextView.setOnClickListener(dateClickListener);

            TextView endDateTextView =
                    dialogLayout.findViewById(R.id.deal_database_viewer_search_dialog_end_date);
            endDateTextView.setText(R.string.deal_database_viewer_search_any_date);
            endDateTextView.setOnClickListener(dateClickListener);

            EditText descriptionEditText = dialogLayout.findViewById(
                        R.id.deal_database_viewer_search_dialog_description_edit_text);
            searchDialogBuilder.setView(dialogLayout);
            // OK hands the description field, both date views and this activity to
            // DealSearchListener.
            searchDialogBuilder.setPositiveButton(
                    R.string.generic_ok,
                    new DealSearchListener(
                            descriptionEditText, startDateTextView, endDateTextView, this));
            searchDialogBuilder.setTitle(R.string.deal_database_viewer_search_title);
            searchDialogBuilder.setNegativeButton(R.string.generic_cancel,
                    new CancelListener((byte) 3));
            searchDialogBuilder.create().show();
            return true;
        }
        else if (!deals.isEmpty())
        {
            // Every deal action below is reachable only with at least one deal, so getSelectedDeal
            // cannot return null here; with an empty list each of these items falls through to the
            // superclass call at the end.
            if (itemId == R.id.action_edit)
            {
                Analytics.logSelectContent(
                        "menu",
                        "content",
                        "menu_database_edit");
                SavedDeal deal = getSelectedDeal();
                // The enclosing non-empty guard is why no null check is needed before the selected
                // deal is passed to the editor.
                PackageUtils.startDealEditor(this, deal);
                return true;
            }
            else if (itemId == R.id.action_play_as_north)
            {
                Analytics.logSelectContent(
                        "menu",
                        "content",
                        "menu_database_play_deal");
                // Seat numbers follow the menu order: north 0, east 1, south 2, west 3.
                playDealAs(0);
                return true;
            }
            else if (itemId == R.id.action_play_as_east)
            {
                Analytics.logSelectContent(
                        "menu",
                        "content",
                        "menu_database_play_deal");
                playDealAs(1);
                return true;
            }
            else if (itemId == R.id.action_play_as_south)
            {
                Analytics.logSelectContent(
                        "menu",
                        "content",
                        "menu_database_play_deal");
                playDealAs(2);
                return true;
            }
            else if (itemId == R.id.action_play_as_west)
            {
                Analytics.logSelectContent(
                        "menu",
                        "content",
                        "menu_database_play_deal");
                playDealAs(3);
                return true;
            }
            else if (itemId == R.id.action_share)
            {
                Analytics.logSelectContent(
                        "menu",
                        "content",
                        "menu_database_share");
                SavedDeal deal = getSelectedDeal();
                assert deal != null;
                // Only the board number and hands are shared; the two trailing arguments are
                // passed as null.
                PackageUtils.shareDeal(this, deal.boardNumber, new PathList(deal.contents), null, null);
                return true;
            }
            else if (itemId == R.id.action_delete_unsaved)
            {
                Analytics.logSelectContent(
                        "menu",
                        "content",
                        "menu_database_delete_unsaved");
                // DealDatabaseCoroutine in mode 0 is launched on the IO dispatcher in this
                // activity's lifecycle scope, which keeps the database work off the main thread.
                CoroutineLauncher.launch(
                        PackageUtils.getLifecycleScope(this),
                        CoroutineDispatchers.io,
                        null,
                        new DealDatabaseCoroutine(this, null, (byte) 0),
                        2
                        );
                return true;
            }
        }
        // Items not handled above, including deal actions while the list is empty, return the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Runs on every resume, including the first one after onCreate and each return to this
        // screen from another activity, and launches DealDatabaseCoroutine in mode 1.
        CoroutineLauncher.launch(
                PackageUtils.getLifecycleScope(this),
                CoroutineDispatchers.io,
                null,
                new DealDatabaseCoroutine(this, null, (byte) 1),
                2
                );
    }
}
