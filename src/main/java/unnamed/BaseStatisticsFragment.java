/*
 * Base fragment for statistics screens. It enables an options menu whose clear-statistics item
 * asks for confirmation in a dialog, and it starts a statistics load on the IO dispatcher when the
 * view is created. It also formats numbers with fewer decimals as the value grows.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.text.NumberFormat;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class BaseStatisticsFragment extends BaseFragment {

    /**
     * Uses the default locale's number format with fewer decimals for larger values: 12.7 gives
     * "13", 3.46 gives "3.5" and 0.456 gives "0.46". Any value below 1, negatives included, keeps
     * up to two digits.
     */
    public static String formatValue(float value) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        if (value >= 10.0f) {
            numberFormat.setMaximumFractionDigits(0);
        } else if (value >= 1.0f) {
            numberFormat.setMaximumFractionDigits(1);
        } else {
            numberFormat.setMaximumFractionDigits(2);
        }
        String value2 = numberFormat.format(value);
        value2.getClass();
        return value2;
    }

    public BaseStatisticsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu is invalidated only on the first enable, and only while the fragment is
        // visible (setHasOptionsMenu does both).
        setHasOptionsMenu(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // Any other item returns false so other handlers can process it; this item returns true
        // even when no activity is attached and no dialog is shown.
        if (item.getItemId() != com.briteren.android.bridge.R.id.action_clear_statistics) {
            return false;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitle(com.briteren.android.bridge.R.string.statistics_dialog_clear_statistics_confirmation_alert_title);
            builder.setMessage(com.briteren.android.bridge.R.string.statistics_dialog_clear_statistics_confirmation_alert_message);
            // Not cancelable, so the dialog closes only through the yes or no button.
            builder.params.cancelable = false;
            builder.setPositiveButton(com.briteren.android.bridge.R.string.statistics_dialog_clear_statistics_confirmation_alert_yes,
                    new FragmentDialogListener(this, (byte) 10));
            builder.setNegativeButton(com.briteren.android.bridge.R.string.statistics_dialog_clear_statistics_confirmation_alert_no,
                    new StaticDialogListener((byte) 5));
            builder.create().show();
        }
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // Works only for StatisticsPromptFragment instances; for any other subclass this cast
        // throws ClassCastException.
        StatisticsPromptFragment fragment = (StatisticsPromptFragment) this;
        StatisticsUpdater updater = new StatisticsUpdater(fragment);
        LifecycleCoroutineScope scope = PackageUtils.getLifecycleScope(fragment);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // StatisticsState wraps the updater and runs on CoroutineDispatchers.io within the
        // fragment's lifecycle scope, so it stops with that lifecycle.
        CoroutineLauncher.launch(scope, CoroutineDispatchers.io, null, new StatisticsState(updater, null, (byte) 1), 2);
    }

    public final String formatValuePercentage(int value, int limit) {
        String formatValue = formatValue(value);
        // A zero or negative limit yields 0 instead of Infinity or NaN. For example, value 3 with
        // limit 40 gives 7.5, formatted as "7.5" beside "3" for the raw value.
        float max = limit > 0 ? (float) value / limit * 100.0f : 0.0f;
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        if (max >= 10.0f) {
            numberFormat.setMaximumFractionDigits(0);
        } else if (max >= 1.0f) {
            numberFormat.setMaximumFractionDigits(1);
        } else {
            numberFormat.setMaximumFractionDigits(2);
        }
        String string = requireContext().getString(com.briteren.android.bridge.R.string.statistics_prompt_value_with_percent, formatValue, numberFormat.format(max));
        string.getClass();
        return string;
    }
}
