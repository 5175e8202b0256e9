/*
 * A Kotlin suspend lambda started through CoroutineLauncher. create makes a fresh copy for each
 * launch, and invoke creates one and runs it at once. invokeSuspend does the database work on the
 * calling thread, then hands the list to the UI thread. It never suspends, so it always completes
 * in a single call.
 */
package unnamed;

import com.briteren.android.bridge.DealDatabaseViewerActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The saved-deal screen's database work (suspend lambdas run on the IO dispatcher): kind 0 deletes
 * the deals not saved for good, kind 1 only loads; both then show all deals.
 */
public final class DealDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DealDatabaseViewerActivity activity;
    public final byte kind;

    public DealDatabaseCoroutine(DealDatabaseViewerActivity activity, Continuation<?> continuation, byte kind) {
        super(2, (Continuation<Object>) continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DealDatabaseCoroutine(activity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DealDatabaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from an earlier step is rethrown here, before any database work.
        ResultKt.throwOnFailure(result);
        if (kind == 0) {
            SavedDealQueries.deleteUnsaved();
        }
        List<SavedDeal> deals = SavedDealQueries.loadAll();
        // The view update is posted because the adapter and RecyclerView may only be touched on
        // the UI thread.
        activity.runOnUiThread(() -> showDeals(activity, deals));
        return Unit.INSTANCE;
    }

    /**
     * Puts a new list on the screen: the adapter holds its list for good, so a new adapter (first
     * row selected) replaces it and keeps the selected position in range.
     */
    public static void showDeals(DealDatabaseViewerActivity activity, List deals) {
        activity.deals = deals;
        DealListAdapter adapter = new DealListAdapter(activity, deals);
        adapter.itemClickListener = new DealDatabaseCallback(activity);
        activity.adapter = adapter;
        // Each new adapter gets a fresh DealDatabaseCallback as its click listener, and
        // activity.adapter is replaced so later clicks reach the new adapter.
        activity.recyclerView.setAdapter(adapter);
        activity.updateDealView();
    }
}
