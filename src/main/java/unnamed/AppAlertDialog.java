/*
 * An AppCompat AlertDialog subclass built from the context alone, so AlertDialog takes its theme
 * from that context.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert dialog, as DialogBuilder creates it.
 */
public class AppAlertDialog extends AlertDialog {
    public AppAlertDialog(Context context) {
        super(context);
    }
}
