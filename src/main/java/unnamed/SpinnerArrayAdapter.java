/*
 * Uses the platform's stock spinner layouts, one for the closed spinner and one for the drop-down
 * rows; each row shows its entry's toString.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The adapter of the main screen's spinners: one text row per entry.
 */
public final class SpinnerArrayAdapter extends ArrayAdapter {
    public SpinnerArrayAdapter(Context context, List entries) {
        super(context, android.R.layout.simple_spinner_item, entries);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
