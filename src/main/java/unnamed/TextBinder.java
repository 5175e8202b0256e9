/*
 * Static helpers for showing numbers in text views, finishing builder strings, and the
 * leading-zero term of varint size sums.
 */
package unnamed;

import android.widget.TextView;

/**
 * Puts values into text views.
 */
public final class TextBinder {

    private TextBinder() {
    }

    public static void setNumber(final Number number, final TextView view) {
        // The number is cut to an int first, so 2.7 shows as 2.
        view.setText(String.valueOf(number.intValue()));
    }

    // A data class's toString ending: the last value and the closing text.
    public static String appendAndClose(final StringBuilder builder, final int value, final String end) {
        // The builder keeps what was appended, and the string returned is its whole content.
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(final StringBuilder builder, final String text, final int value) {
        return builder.append(text).append(value).toString();
    }

    // Varint sizing: (base - leading zeros * factor) >>> 6 is the byte count of a 32-bit value
    // (base 352, factor 9).
    public static int intLeadingZeroTerm(final int value, final int factor, final int base) {
        // With base 352 and factor 9, value 300 has 23 leading zeros: 352 - 207 = 145, and 145 >>>
        // 6 = 2 bytes; value 0 gives 64, so one byte.
        return base - Integer.numberOfLeadingZeros(value) * factor;
    }

    // The same for a 64-bit value (base 640); an int argument is sign-extended first.
    public static int longLeadingZeroTerm(final int factor, final long value, final int base) {
        // With base 640 and factor 9, value 0 gives 64, so one byte; a negative value has no
        // leading zeros, so 640 >>> 6 = 10 bytes.
        return base - Long.numberOfLeadingZeros(value) * factor;
    }
}
