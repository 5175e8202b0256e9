/*
 * Static helpers. createDialog sets the view on the builder before building, so that view
 * overrides any layout resource the builder held.
 */
package unnamed;

import android.view.View;

/**
 * Small helpers for the app's dialogs.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static AppAlertDialog createDialog(DialogBuilder builder, View view) {
        builder.setView(view);
        return builder.create();
    }

    public static void showDialog(AppAlertDialog dialog) {
        dialog.show();
    }
}
