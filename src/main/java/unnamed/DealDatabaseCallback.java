/*
 * Serves the saved-deals screen as both the row-click handler and the file-picker result callback.
 * A click updates the current adapter's selection and the deal shown. An import reads the file on
 * the activity's background executor, inserts every deal, then launches the load coroutine, which
 * puts a new list on screen.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.briteren.android.bridge.DealDatabaseViewerActivity;
import com.briteren.android.bridge.db.SavedDealDatabase;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The saved-deals screen's two callbacks: a tapped row becomes the selected deal; a picked PBN
 * file's deals are saved (kept for good) and the list is reloaded.
 */
public final class DealDatabaseCallback implements ActivityResultCallback<Uri> {
    public final DealDatabaseViewerActivity activity;

    public DealDatabaseCallback(DealDatabaseViewerActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(int position) {
        DealListAdapter adapter = activity.adapter;
        // A negative position, or a screen with no adapter yet, leaves the selection unchanged.
        if (position < 0 || adapter == null) {
            return;
        }
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        activity.updateDealView();
    }

    // No file picked: nothing to import.
    @Override
    public final void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        DealDatabaseViewerActivity.backgroundExecutor.execute(() -> {
            List<BridgeDeal> deals;
            // Read inside the try, so a file with no deal gets the import error, not a crash of this thread.
            try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
                // If openInputStream returns a null stream, readAllBytes throws
                // NullPointerException, which lands in the same catch and shows the same dialog.
                deals = BridgeDeal.readPbn(new String(input.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                // Dialogs need the UI thread, so the error is posted there from the executor.
                activity.runOnUiThread(() -> new ErrorDialog(activity, com.briteren.android.bridge.R.string.generic_error,
                        com.briteren.android.bridge.R.string.deal_database_import_error, null).show());
                return;
            }
            // One time is taken for the whole import, so all its rows share the same timestamp.
            long now = System.currentTimeMillis();
            for (BridgeDeal deal : deals) {
                SavedDeal row = new SavedDeal(deal.boardNumber, now, deal.hands.toString(), "");
                // Marked as saved so that the kind 0 cleanup, which deletes unsaved deals, leaves
                // imported deals in place.
                row.save = true;
                SavedDealDatabase.getInstance().savedDealDao().insertDealRecord(row);
            }
            // Reloaded as on resume, so the imported deals show.
            CoroutineLauncher.launch(PackageUtils.getLifecycleScope(activity), CoroutineDispatchers.io, null,
                    new DealDatabaseCoroutine(activity, null, (byte) 1), 2);
        });
    }
}
