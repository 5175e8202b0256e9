/*
 * Builds an alert dialog with a title, a message and an OK button, and shows it on request.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog with a title, a message and an OK button; the listener, when given, hears the OK.
 */
public final class MessageDialog {
    public final AppAlertDialog dialog;

    /**
     * Title and message are resource ids; the dialog is created right away, so construction needs
     * a usable context.
     */
    public MessageDialog(Context context, int title, int message, DialogInterface.OnClickListener okListener) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // The OK label comes from the bridge module's shared strings, and the listener is passed
        // on as given.
        builder.setPositiveButton(com.briteren.android.bridge.R.string.generic_ok, okListener);
        this.dialog = builder.create();
    }

    /**
     * Shows the same dialog object every time, so it keeps its state between shows.
     */
    public final void show() {
        dialog.show();
    }
}
