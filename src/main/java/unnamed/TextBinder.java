package unnamed;

import android.widget.TextView;

/**
 * Puts values into text views.
 */
public final class TextBinder {

    private TextBinder() {
    }

    public static void setNumber(final Number number, final TextView view) {
        view.setText(String.valueOf(number.intValue()));
    }
}
