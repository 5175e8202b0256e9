/*
 * Sets the stored TextView's text each time the dialog reports a date.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Locale;

/**
 * Writes the date picked in the deal search's date dialog into the date field that opened it, as
 * year-month-day.
 */
public final class DateTextSetter implements DatePickerDialog.OnDateSetListener {
    public final TextView textView;

    public DateTextSetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based.
        textView.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
    }
}
