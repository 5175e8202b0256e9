/*
 * Builds an alert once in the constructor from string resource ids for the title and message, with
 * a single OK button, and keeps it ready for show.
 */
package unnamed;

import android.content.Context;

/**
 * A dialog that tells of an error: a title, a message and an OK button. The runnable, when given,
 * runs once the dialog is gone (by OK or by back), e.g. to close a screen that has nothing to show.
 */
public final class ErrorDialog {
    public final AppAlertDialog dialog;

    public ErrorDialog(Context context, int title, int message, Runnable onDismiss) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // The OK button is given no click listener of its own.
        builder.setPositiveButton(com.briteren.android.bridge.R.string.generic_ok, null);
        this.dialog = builder.create();
        if (onDismiss != null) {
            // Without a runnable, no dismiss listener is set, so a null runnable simply skips this
            // step.
            dialog.setOnDismissListener(d -> onDismiss.run());
        }
    }

    public final void show() {
        dialog.show();
    }
}
