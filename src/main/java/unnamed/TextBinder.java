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

    // A data class's toString ending: the last value and the closing text.
    public static String appendAndClose(final StringBuilder builder, final int value, final String end) {
        return builder.append(value).append(end).toString();
    }
}
