/*
 * Joins the values' string forms with line breaks and shows them in an alert dialog titled with
 * the entry's string form. Its single OK button only dismisses the dialog.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.List;

// The bid hint's "more info" dialog: the hint's explanations, one a line, for the board.
public final class BidHintDialogs {
    public static void showMoreInfo(FragmentHost host, BridgeGameConfig config, ConfigEntry2 entry, List values) {
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            // A line break goes before every value but the first, so the text has no trailing
            // break; an empty list gives an empty message.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(value);
        }
        // requireContext throws if the host's fragment is detached.
        new AlertDialog.Builder(host.fragment.requireContext())
                .setTitle(entry.toString())
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
