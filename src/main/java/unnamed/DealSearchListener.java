/*
 * Handles the confirm button of the search dialog. It reads the description and both date labels
 * and turns the dates into a millisecond range. It then runs the query on the activity's
 * background executor and posts the result back to the UI thread for display. The query never runs
 * on the UI thread, and showDeals is called only from it.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.briteren.android.bridge.DealDatabaseViewerActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The deal search dialog's OK: lists the saved deals whose description contains the text, saved
 * between the two picked dates (each date inclusive); a field still showing "any date" sets no
 * bound.
 */
public final class DealSearchListener implements DialogInterface.OnClickListener {
    /**
     * Milliseconds in one day (86,400,000), used to move the end bound to the last millisecond of
     * its day.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public final EditText descriptionEditText;
    public final TextView startDateTextView;
    public final TextView endDateTextView;
    public final DealDatabaseViewerActivity activity;

    public DealSearchListener(EditText descriptionEditText, TextView startDateTextView, TextView endDateTextView,
                              DealDatabaseViewerActivity activity) {
        this.descriptionEditText = descriptionEditText;
        this.startDateTextView = startDateTextView;
        this.endDateTextView = endDateTextView;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String description = descriptionEditText.getText().toString();
        Long startDay = parseDate(startDateTextView.getText().toString());
        Long endDay = parseDate(endDateTextView.getText().toString());
        // With no start date the range begins at 0.
        long start = startDay == null ? 0L : startDay;
        // If the end day parses to midnight m, the bound is m + 86,399,999, that day's last
        // millisecond; with no end date there is no upper bound.
        long end = endDay == null ? Long.MAX_VALUE : endDay + DAY_MILLIS - 1;
        // The lambda captures the description and both bounds as they are now, so later edits in
        // the dialog do not change this search.
        DealDatabaseViewerActivity.backgroundExecutor.execute(() -> {
            List<SavedDeal> deals = SavedDealQueries.search(description, start, end);
            activity.runOnUiThread(() -> DealDatabaseCoroutine.showDeals(activity, deals));
        });
    }

    // The start of the day DateTextSetter wrote (year-month-day, local time), or null for "any date".
    private static Long parseDate(String text) {
        try {
            // Text not in year-month-day form, such as the "any date" label, throws ParseException
            // and gives null. Locale.US keeps the pattern independent of the device's language,
            // and the local time zone sets midnight.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
